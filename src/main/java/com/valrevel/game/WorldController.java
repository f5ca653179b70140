package com.valrevel.game;

import com.badlogic.gdx.InputAdapter;

/**
 * Input processor of the game world: it receives the touches that the stages leave.
 */
public class WorldController extends InputAdapter {
}
