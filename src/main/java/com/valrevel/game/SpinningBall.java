/*
 * Builds a ball scene around a centre point: a ball sprite and a cloud sprite of the same size, a
 * smaller sprite above the centre, and three valve sprites spaced 120 degrees apart. Each valve
 * also gets a rectangle polygon and a notched outline polygon. The constructor derives every size
 * and position from the centre and the two radii. update turns only the six polygons about that
 * centre, and dispose frees the four textures that the sprites draw from.
 */
package com.valrevel.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Polygon;

public class SpinningBall {
    /**
     * Loaded at field initialisation, before the constructor body, so the constructor can set its
     * filter straight away. It reads clouds.png, while the clouds texture reads clouds2.png.
     */
    Texture bila = new Texture("clouds.png");
    Texture valva, clouds, dancila;

    /**
     * All three valve sprites draw the one valva texture.
     */
    Sprite bilaSprite, valvaSprite, valvaSprite2, valvaSprite3, cloudsSprite, dancilaSprite;

    Polygon pValva, pValva2, pValva3;

    /**
     * Twelve-vertex outlines, one per valve, with the same pivot and starting angles as the
     * rectangles.
     */
    Polygon pGatValva, pGatValva2, pGatValva3;

    /**
     * X and Y are the ball centre, and xRadius and yRadius scale every size and inset below.
     */
    public SpinningBall(float X, float Y, float xRadius, float yRadius, float valveWidth, float valveHeight)
    {
        bila.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        valva = new Texture("valva2.png");

        clouds = new Texture("clouds2.png");
        clouds.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        dancila = new Texture("dancila.png");

        bilaSprite = new Sprite(bila);
        valvaSprite = new Sprite(valva);
        valvaSprite2 = new Sprite(valva);
        valvaSprite3 = new Sprite(valva);
        cloudsSprite = new Sprite(clouds);
        dancilaSprite = new Sprite(dancila);

        // Dividing by 1f leaves the width at xRadius, while the height is yRadius / 1.8, so radii
        // of 900 give a 900 by 500 sprite.
        bilaSprite.setSize(xRadius / 1f, yRadius / 1.8f);
        // Subtracting half the size centres the sprite on (X, Y). With X 540 and Y 960, it sits at
        // (90, 710).
        bilaSprite.setPosition(X - bilaSprite.getWidth() / 2,Y - bilaSprite.getHeight() / 2);
        bilaSprite.setOrigin(bilaSprite.getWidth() / 2, bilaSprite.getHeight() / 2);


        // Same size, position and origin as the ball, so the clouds cover it exactly.
        cloudsSprite.setSize(xRadius / 1f, yRadius / 1.8f);
        cloudsSprite.setPosition(X - cloudsSprite.getWidth() / 2,Y - cloudsSprite.getHeight() / 2);
        cloudsSprite.setOrigin(cloudsSprite.getWidth() / 2, cloudsSprite.getHeight() / 2);


        dancilaSprite.setSize(xRadius / 5f, yRadius / 7f);
        // Centred on X, with the bottom edge one seventh of its own height above Y.
        dancilaSprite.setPosition(X - dancilaSprite.getWidth() / 2, Y + dancilaSprite.getHeight() / 7.0f);


        // The three valves sit at the top of the ball and rotate around its centre, 120 degrees apart
        valvaSprite.setSize(xRadius / 5f, yRadius / 7f);
        // Horizontally centred on the ball and top-aligned with the ball's top edge.
        valvaSprite.setPosition(bilaSprite.getX() + bilaSprite.getWidth() / 2 - valvaSprite.getWidth() / 2,
                bilaSprite.getY() + bilaSprite.getHeight() - valvaSprite.getHeight());
        // The origin is relative to the sprite's corner, and subtracting puts it on the ball
        // centre. With Y 960, ball top 1210 and valve height 128.6, the sprite's y is 1081.4 and
        // the origin y is -121.4.
        valvaSprite.setOrigin(valvaSprite.getWidth() / 2, -(valvaSprite.getY() - Y));


        valvaSprite2.setSize(xRadius / 5f, yRadius / 7f);
        // Reads valvaSprite's size and position, which equal this sprite's own because all three
        // valves are sized alike.
        valvaSprite2.setPosition(bilaSprite.getX() + bilaSprite.getWidth() / 2 - valvaSprite.getWidth() / 2,
                bilaSprite.getY() + bilaSprite.getHeight() - valvaSprite.getHeight());
        valvaSprite2.setOrigin(valvaSprite.getWidth() / 2, -(valvaSprite.getY() - Y));
        // 120 degrees about the shared pivot, with the third valve at 240, spaces the valves
        // evenly.
        valvaSprite2.setRotation(120);

        valvaSprite3.setSize(xRadius / 5f, yRadius / 7f);
        valvaSprite3.setPosition(bilaSprite.getX() + bilaSprite.getWidth() / 2 - valvaSprite.getWidth() / 2,
                bilaSprite.getY() + bilaSprite.getHeight() - valvaSprite.getHeight());
        valvaSprite3.setOrigin(valvaSprite.getWidth() / 2, -(valvaSprite.getY() - Y));
        valvaSprite3.setRotation(240);

        // Collision shapes of the valves, rotated around the ball centre
        pValva = new Polygon(new float[]{valvaSprite.getX() + xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() - valveHeight,
                                            valvaSprite.getX() + xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() + yRadius / 50f,
                                            valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 22f, valvaSprite.getY() + valvaSprite.getHeight() + yRadius / 50f,
                                            valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 22f, valvaSprite.getY() + valvaSprite.getHeight() - valveHeight});

        // The rectangle is insetted xRadius / 25 from the left and xRadius / 22 from the right,
        // and it runs from valveHeight below the sprite top to yRadius / 50 above it. With xRadius
        // 900, a valve at x 450 and width 180, it spans x 486 to about 589. A world-space origin
        // at (X, Y) pivots it on the ball centre.
        pValva.setOrigin(X, Y);

        // Same rectangle as pValva, to be offset by the second valve's rotation.
        pValva2 = new Polygon(new float[]{valvaSprite.getX() + xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() - valveHeight,
                                            valvaSprite.getX() + xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() + yRadius / 50f,
                                            valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 22f, valvaSprite.getY() + valvaSprite.getHeight() + yRadius / 50f,
                                            valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 22f, valvaSprite.getY() + valvaSprite.getHeight() - valveHeight});

        pValva2.setOrigin(X, Y);
        // Matches valvaSprite2's starting angle.
        pValva2.setRotation(120);

        pValva3 = new Polygon(new float[]{valvaSprite.getX() + xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() - valveHeight,
                                            valvaSprite.getX() + xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() + yRadius / 50f,
                                            valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 22f, valvaSprite.getY() + valvaSprite.getHeight() + yRadius / 50f,
                                            valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 22f, valvaSprite.getY() + valvaSprite.getHeight() - valveHeight});
        pValva3.setOrigin(X, Y);
        pValva3.setRotation(240);

        // Shapes of the gaps inside the valves
        pGatValva = new Polygon(new float[]{valvaSprite.getX() + xRadius / 20f, valvaSprite.getY(),
                valvaSprite.getX() + xRadius / 20f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + xRadius / 50f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + xRadius / 50f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + xRadius / 30f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + xRadius / 30f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 40f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 40f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 45f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 45f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 20f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f, //top right
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 20f, valvaSprite.getY()});                         //bottom right

        // The outline rises xRadius / 20 in from the left edge and steps out to a left prong
        // reaching the sprite top. It then drops to a ledge yRadius / 40 below the top, crosses to
        // a right prong, and comes back down xRadius / 20 in from the right edge.
        pGatValva.setOrigin(X, Y);

        pGatValva2 = new Polygon(new float[]{valvaSprite.getX() + xRadius / 20f, valvaSprite.getY(),
                valvaSprite.getX() + xRadius / 20f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + xRadius / 50f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + xRadius / 50f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + xRadius / 30f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + xRadius / 30f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 40f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 40f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 45f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 45f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 20f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f, //top right
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 20f, valvaSprite.getY()});                         //bottom right

        pGatValva2.setOrigin(X, Y);
        pGatValva2.setRotation(120);

        pGatValva3 = new Polygon(new float[]{valvaSprite.getX() + xRadius / 20f, valvaSprite.getY(),
                valvaSprite.getX() + xRadius / 20f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + xRadius / 50f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + xRadius / 50f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + xRadius / 30f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + xRadius / 30f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 40f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 40f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 25f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 45f, valvaSprite.getY() + valvaSprite.getHeight(),
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 45f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f,
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 20f, valvaSprite.getY() + valvaSprite.getHeight() - yRadius / 30f, //top right
                valvaSprite.getX() + valvaSprite.getWidth() - xRadius / 20f, valvaSprite.getY()});                         //bottom right

        pGatValva3.setOrigin(X, Y);
        pGatValva3.setRotation(240);
    }

    /**
     * Polygon.rotate adds to the current rotation, so angle is a per-call change. Negating it
     * makes a positive angle turn clockwise: update(3) twice takes the second rectangle from 120
     * to 114 degrees. The sprites keep their constructor rotations.
     */
    public void update(float angle)
    {
        // Giving every polygon the same change keeps them 120 degrees apart.
        pValva.rotate(-angle);
        pValva2.rotate(-angle);
        pValva3.rotate(-angle);
        pGatValva.rotate(-angle);
        pGatValva2.rotate(-angle);
        pGatValva3.rotate(-angle);
    }

    public void drawClouds(SpriteBatch batch)
    {
            // Draws at the fixed constructor position, and the batch must already be between begin
            // and end.
            cloudsSprite.draw(batch);
    }

    public void drawBila(SpriteBatch batch)
    {
        // Call order against drawClouds decides which of the two layers ends up on top.
        bilaSprite.draw(batch);
    }


    public void dispose()
    {
        bila.dispose();
        // One dispose covers all three valve sprites, since they share this texture.
        valva.dispose();
        clouds.dispose();
        dancila.dispose();
    }
}
