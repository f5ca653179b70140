/*
 * Cuts a sprite-sheet texture into equal cells, orders them row by row into an Animation, and
 * draws the frame that matches the time accumulated across render calls. Both render methods
 * advance the same stateTime, so only one of them should be called per frame.
 */
package com.valrevel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animator {
    TextureRegion[] frames;
    Animation<TextureRegion> animation;
    float stateTime;
    TextureRegion currentFrame;

    public Animator(Texture animationTexture, int col, int row, float frameDuration) {
        // Cell size uses integer division, so a 256 by 128 sheet with col 4 and row 2 gives eight
        // 64 by 64 cells, and any leftover pixels from an uneven split are dropped.
        TextureRegion[][] matrix = TextureRegion.split(animationTexture, animationTexture.getWidth() / col, animationTexture.getHeight() / row);
        frames = new TextureRegion[col * row];

        int index = 0;
        for (int i = 0; i < row; ++i) {
            for (int j = 0; j < col; ++j) {
                frames[index++] = matrix[i][j];
            }
        }

        // frameDuration is the time each frame stays on screen, in seconds.
        animation = new Animation<TextureRegion>(frameDuration, frames);

        stateTime = 0f;
    }

    public void render(SpriteBatch batch, float x, float y, float width, float height, boolean loop){
        // With loop false, the last frame stays once stateTime passes the frame count times
        // frameDuration.
        stateTime += Gdx.graphics.getDeltaTime();
        currentFrame = animation.getKeyFrame(stateTime, loop);
        batch.draw(currentFrame, x, y, width, height);
    }

    public void renderWithRotation(SpriteBatch batch, float x, float y, float width, float height, float scaleX, float scaleY, float originX, float originY, float rotation, boolean loop){
        stateTime += Gdx.graphics.getDeltaTime();
        currentFrame = animation.getKeyFrame(stateTime, loop);
        batch.draw(currentFrame, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }
}
