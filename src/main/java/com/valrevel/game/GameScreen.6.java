package com.valrevel.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class GameScreen implements Screen {
    /**
     * These four values are copied into every choice sprite when createAlegeriTextureSprites runs,
     * so they must be set before that call. Changing them later does not resize or move sprites
     * already built. Left at the float default of 0, every sprite gets zero size and draws
     * nothing.
     */
    float gameWidth, gameHeight, zeroX, zeroY;

    /**
     * Each texture here backs the sprite of the same name below. A Sprite only references its
     * texture. The texture must not be disposed while its sprite can still be drawn, and each
     * Texture keeps its GPU memory until dispose() is called on it.
     */
    Texture alegereSanatate5BunaTexture,
            alegereSanatate5ReaTexture,
            alegereSanatate10BunaTexture,
            alegereSanatate10ReaTexture,
            alegereSanatate15BunaTexture,
            alegereSanatate15ReaTexture,
            alegereEducatie5BunaTexture,
            alegereEducatie5ReaTexture,
            alegereEducatie10BunaTexture,
            alegereEducatie10ReaTexture,
            alegereEducatie15BunaTexture,
            alegereEducatie15ReaTexture,
            alegereDrumuri5BunaTexture,
            alegereDrumuri5ReaTexture,
            alegereDrumuri10BunaTexture,
            alegereDrumuri10ReaTexture,
            alegereDrumuri15BunaTexture,
            alegereDrumuri15ReaTexture,
            alegereSport5BunaTexture,
            alegereSport5ReaTexture,
            alegereSport10BunaTexture,
            alegereSport10ReaTexture,
            alegereSport15BunaTexture,
            alegereSport15ReaTexture,
            alegereEconomie5BunaTexture,
            alegereEconomie5ReaTexture,
            alegereEconomie10BunaTexture,
            alegereEconomie10ReaTexture,
            alegereEconomie15BunaTexture,
            alegereEconomie15ReaTexture,
            alegereAgricultura5BunaTexture,
            alegereAgricultura5ReaTexture,
            alegereAgricultura10BunaTexture,
            alegereAgricultura10ReaTexture,
            alegereAgricultura15BunaTexture,
            alegereAgricultura15ReaTexture;

    /**
     * All of these sprites get the same size and position. Whichever is drawn last in a batch
     * covers the others completely.
     */
    Sprite alegereSanatate5BunaSprite,
            alegereSanatate5ReaSprite,
            alegereSanatate10BunaSprite,
            alegereSanatate10ReaSprite,
            alegereSanatate15BunaSprite,
            alegereSanatate15ReaSprite,
            alegereEducatie5BunaSprite,
            alegereEducatie5ReaSprite,
            alegereEducatie10BunaSprite,
            alegereEducatie10ReaSprite,
            alegereEducatie15BunaSprite,
            alegereEducatie15ReaSprite,
            alegereDrumuri5BunaSprite,
            alegereDrumuri5ReaSprite,
            alegereDrumuri10BunaSprite,
            alegereDrumuri10ReaSprite,
            alegereDrumuri15BunaSprite,
            alegereDrumuri15ReaSprite,
            alegereSport5BunaSprite,
            alegereSport5ReaSprite,
            alegereSport10BunaSprite,
            alegereSport10ReaSprite,
            alegereSport15BunaSprite,
            alegereSport15ReaSprite,
            alegereEconomie5BunaSprite,
            alegereEconomie5ReaSprite,
            alegereEconomie10BunaSprite,
            alegereEconomie10ReaSprite,
            alegereEconomie15BunaSprite,
            alegereEconomie15ReaSprite,
            alegereAgricultura5BunaSprite,
            alegereAgricultura5ReaSprite,
            alegereAgricultura10BunaSprite,
            alegereAgricultura10ReaSprite,
            alegereAgricultura15BunaSprite,
            alegereAgricultura15ReaSprite;

    // Loads the investment-choice textures and builds a full-screen sprite for each one.
    public void createAlegeriTextureSprites() {
        // Creating a Texture uploads to the GPU, so this must run on the thread that owns the
        // OpenGL context, after the application has started. A path that does not resolve makes
        // libGDX throw, leaving this field and every later one in the method unassigned. File
        // names must match the asset folder's case exactly, because Android and jar lookups are
        // case-sensitive. The folder name contains a space and must be written exactly as it is
        // here.
        alegereSanatate5BunaTexture = new Texture("alegeri investitii/Sanatate/alegereSanatate5Buna.png");
        alegereSanatate5ReaTexture = new Texture("alegeri investitii/Sanatate/alegereSanatate5Rea.png");
        alegereSanatate10BunaTexture = new Texture("alegeri investitii/Sanatate/alegereSanatate10Buna.png");
        alegereSanatate10ReaTexture = new Texture("alegeri investitii/Sanatate/alegereSanatate10Rea.png");
        alegereSanatate15BunaTexture = new Texture("alegeri investitii/Sanatate/alegereSanatate15Buna.png");
        alegereSanatate15ReaTexture = new Texture("alegeri investitii/Sanatate/alegereSanatate15Rea.png");
        alegereEducatie5BunaTexture = new Texture("alegeri investitii/Educatie/alegereEducatie5Buna.png");
        alegereEducatie5ReaTexture = new Texture("alegeri investitii/Educatie/alegereEducatie5Rea.png");
        alegereEducatie10BunaTexture = new Texture("alegeri investitii/Educatie/alegereEducatie10Buna.png");
        alegereEducatie10ReaTexture = new Texture("alegeri investitii/Educatie/alegereEducatie10Rea.png");
        alegereEducatie15BunaTexture = new Texture("alegeri investitii/Educatie/alegereEducatie15Buna.png");
        alegereEducatie15ReaTexture = new Texture("alegeri investitii/Educatie/alegereEducatie15Rea.png");
        alegereDrumuri5BunaTexture = new Texture("alegeri investitii/Drumuri/alegereDrumuri5Buna.png");
        alegereDrumuri5ReaTexture = new Texture("alegeri investitii/Drumuri/alegereDrumuri5Rea.png");
        alegereDrumuri10BunaTexture = new Texture("alegeri investitii/Drumuri/alegereDrumuri10Buna.png");
        alegereDrumuri10ReaTexture = new Texture("alegeri investitii/Drumuri/alegereDrumuri10Rea.png");
        alegereDrumuri15BunaTexture = new Texture("alegeri investitii/Drumuri/alegereDrumuri15Buna.png");
        alegereDrumuri15ReaTexture = new Texture("alegeri investitii/Drumuri/alegereDrumuri15Rea.png");
        alegereSport5BunaTexture = new Texture("alegeri investitii/Sport/alegereSport5Buna.png");
        alegereSport5ReaTexture = new Texture("alegeri investitii/Sport/alegereSport5Rea.png");
        alegereSport10BunaTexture = new Texture("alegeri investitii/Sport/alegereSport10Buna.png");
        alegereSport10ReaTexture = new Texture("alegeri investitii/Sport/alegereSport10Rea.png");
        alegereSport15BunaTexture = new Texture("alegeri investitii/Sport/alegereSport15Buna.png");
        alegereSport15ReaTexture = new Texture("alegeri investitii/Sport/alegereSport15Rea.png");
        alegereEconomie5BunaTexture = new Texture("alegeri investitii/Economie/alegereEconomie5Buna.png");
        alegereEconomie5ReaTexture = new Texture("alegeri investitii/Economie/alegereEconomie5Rea.png");
        alegereEconomie10BunaTexture = new Texture("alegeri investitii/Economie/alegereEconomie10Buna.png");
        alegereEconomie10ReaTexture = new Texture("alegeri investitii/Economie/alegereEconomie10Rea.png");
        alegereEconomie15BunaTexture = new Texture("alegeri investitii/Economie/alegereEconomie15Buna.png");
        alegereEconomie15ReaTexture = new Texture("alegeri investitii/Economie/alegereEconomie15Rea.png");
        alegereAgricultura5BunaTexture = new Texture("alegeri investitii/Agricultura/alegereAgricultura5Buna.png");
        alegereAgricultura5ReaTexture = new Texture("alegeri investitii/Agricultura/alegereAgricultura5Rea.png");
        alegereAgricultura10BunaTexture = new Texture("alegeri investitii/Agricultura/alegereAgricultura10Buna.png");
        alegereAgricultura10ReaTexture = new Texture("alegeri investitii/Agricultura/alegereAgricultura10Rea.png");
        alegereAgricultura15BunaTexture = new Texture("alegeri investitii/Agricultura/alegereAgricultura15Buna.png");
        alegereAgricultura15ReaTexture = new Texture("alegeri investitii/Agricultura/alegereAgricultura15Rea.png");

        // Sprites are built only after all textures load. A Sprite reads its texture's width and
        // height when constructed, so the texture field must be non-null here. Calling this method
        // again replaces every texture and sprite field with new objects.
        alegereSanatate5BunaSprite = new Sprite(alegereSanatate5BunaTexture);
        // new Sprite(texture) starts at the texture's pixel size, and this call stretches it to
        // the game area without keeping the aspect ratio. For example, a 1024x600 image with
        // gameWidth 800 and gameHeight 480 is drawn 800x480, scaled by 0.78125 horizontally and
        // 0.8 vertically.
        alegereSanatate5BunaSprite.setSize(gameWidth, gameHeight);
        // A Sprite's position is its bottom-left corner, so the image spans from (zeroX, zeroY) to
        // (zeroX + gameWidth, zeroY + gameHeight).
        alegereSanatate5BunaSprite.setPosition(zeroX, zeroY);

        // From here on, each block repeats the same three steps for the next texture. A sprite
        // must always be paired with the texture of its own name, or the wrong image is shown
        // under that field.
        alegereSanatate5ReaSprite = new Sprite(alegereSanatate5ReaTexture);
        alegereSanatate5ReaSprite.setSize(gameWidth, gameHeight);
        alegereSanatate5ReaSprite.setPosition(zeroX, zeroY);

        alegereSanatate10BunaSprite = new Sprite(alegereSanatate10BunaTexture);
        alegereSanatate10BunaSprite.setSize(gameWidth, gameHeight);
        alegereSanatate10BunaSprite.setPosition(zeroX, zeroY);

        alegereSanatate10ReaSprite = new Sprite(alegereSanatate10ReaTexture);
        alegereSanatate10ReaSprite.setSize(gameWidth, gameHeight);
        alegereSanatate10ReaSprite.setPosition(zeroX, zeroY);

        alegereSanatate15BunaSprite = new Sprite(alegereSanatate15BunaTexture);
        alegereSanatate15BunaSprite.setSize(gameWidth, gameHeight);
        alegereSanatate15BunaSprite.setPosition(zeroX, zeroY);

        alegereSanatate15ReaSprite = new Sprite(alegereSanatate15ReaTexture);
        alegereSanatate15ReaSprite.setSize(gameWidth, gameHeight);
        alegereSanatate15ReaSprite.setPosition(zeroX, zeroY);

        alegereEducatie5BunaSprite = new Sprite(alegereEducatie5BunaTexture);
        alegereEducatie5BunaSprite.setSize(gameWidth, gameHeight);
        alegereEducatie5BunaSprite.setPosition(zeroX, zeroY);

        alegereEducatie5ReaSprite = new Sprite(alegereEducatie5ReaTexture);
        alegereEducatie5ReaSprite.setSize(gameWidth, gameHeight);
        alegereEducatie5ReaSprite.setPosition(zeroX, zeroY);

        alegereEducatie10BunaSprite = new Sprite(alegereEducatie10BunaTexture);
        alegereEducatie10BunaSprite.setSize(gameWidth, gameHeight);
        alegereEducatie10BunaSprite.setPosition(zeroX, zeroY);

        alegereEducatie10ReaSprite = new Sprite(alegereEducatie10ReaTexture);
        alegereEducatie10ReaSprite.setSize(gameWidth, gameHeight);
        alegereEducatie10ReaSprite.setPosition(zeroX, zeroY);

        alegereEducatie15BunaSprite = new Sprite(alegereEducatie15BunaTexture);
        alegereEducatie15BunaSprite.setSize(gameWidth, gameHeight);
        alegereEducatie15BunaSprite.setPosition(zeroX, zeroY);

        alegereEducatie15ReaSprite = new Sprite(alegereEducatie15ReaTexture);
        alegereEducatie15ReaSprite.setSize(gameWidth, gameHeight);
        alegereEducatie15ReaSprite.setPosition(zeroX, zeroY);

        alegereDrumuri5BunaSprite = new Sprite(alegereDrumuri5BunaTexture);
        alegereDrumuri5BunaSprite.setSize(gameWidth, gameHeight);
        alegereDrumuri5BunaSprite.setPosition(zeroX, zeroY);

        alegereDrumuri5ReaSprite = new Sprite(alegereDrumuri5ReaTexture);
        alegereDrumuri5ReaSprite.setSize(gameWidth, gameHeight);
        alegereDrumuri5ReaSprite.setPosition(zeroX, zeroY);

        alegereDrumuri10BunaSprite = new Sprite(alegereDrumuri10BunaTexture);
        alegereDrumuri10BunaSprite.setSize(gameWidth, gameHeight);
        alegereDrumuri10BunaSprite.setPosition(zeroX, zeroY);

        alegereDrumuri10ReaSprite = new Sprite(alegereDrumuri10ReaTexture);
        alegereDrumuri10ReaSprite.setSize(gameWidth, gameHeight);
        alegereDrumuri10ReaSprite.setPosition(zeroX, zeroY);

        alegereDrumuri15BunaSprite = new Sprite(alegereDrumuri15BunaTexture);
        alegereDrumuri15BunaSprite.setSize(gameWidth, gameHeight);
        alegereDrumuri15BunaSprite.setPosition(zeroX, zeroY);

        alegereDrumuri15ReaSprite = new Sprite(alegereDrumuri15ReaTexture);
        alegereDrumuri15ReaSprite.setSize(gameWidth, gameHeight);
        alegereDrumuri15ReaSprite.setPosition(zeroX, zeroY);

        alegereSport5BunaSprite = new Sprite(alegereSport5BunaTexture);
        alegereSport5BunaSprite.setSize(gameWidth, gameHeight);
        alegereSport5BunaSprite.setPosition(zeroX, zeroY);

        alegereSport5ReaSprite = new Sprite(alegereSport5ReaTexture);
        alegereSport5ReaSprite.setSize(gameWidth, gameHeight);
        alegereSport5ReaSprite.setPosition(zeroX, zeroY);

        alegereSport10BunaSprite = new Sprite(alegereSport10BunaTexture);
        alegereSport10BunaSprite.setSize(gameWidth, gameHeight);
        alegereSport10BunaSprite.setPosition(zeroX, zeroY);

        alegereSport10ReaSprite = new Sprite(alegereSport10ReaTexture);
        alegereSport10ReaSprite.setSize(gameWidth, gameHeight);
        alegereSport10ReaSprite.setPosition(zeroX, zeroY);

        alegereSport15BunaSprite = new Sprite(alegereSport15BunaTexture);
        alegereSport15BunaSprite.setSize(gameWidth, gameHeight);
        alegereSport15BunaSprite.setPosition(zeroX, zeroY);

        alegereSport15ReaSprite = new Sprite(alegereSport15ReaTexture);
        alegereSport15ReaSprite.setSize(gameWidth, gameHeight);
        alegereSport15ReaSprite.setPosition(zeroX, zeroY);

        alegereEconomie5BunaSprite = new Sprite(alegereEconomie5BunaTexture);
        alegereEconomie5BunaSprite.setSize(gameWidth, gameHeight);
        alegereEconomie5BunaSprite.setPosition(zeroX, zeroY);

        alegereEconomie5ReaSprite = new Sprite(alegereEconomie5ReaTexture);
        alegereEconomie5ReaSprite.setSize(gameWidth, gameHeight);
        alegereEconomie5ReaSprite.setPosition(zeroX, zeroY);

        alegereEconomie10BunaSprite = new Sprite(alegereEconomie10BunaTexture);
        alegereEconomie10BunaSprite.setSize(gameWidth, gameHeight);
        alegereEconomie10BunaSprite.setPosition(zeroX, zeroY);

        alegereEconomie10ReaSprite = new Sprite(alegereEconomie10ReaTexture);
        alegereEconomie10ReaSprite.setSize(gameWidth, gameHeight);
        alegereEconomie10ReaSprite.setPosition(zeroX, zeroY);

        alegereEconomie15BunaSprite = new Sprite(alegereEconomie15BunaTexture);
        alegereEconomie15BunaSprite.setSize(gameWidth, gameHeight);
        alegereEconomie15BunaSprite.setPosition(zeroX, zeroY);

        alegereEconomie15ReaSprite = new Sprite(alegereEconomie15ReaTexture);
        alegereEconomie15ReaSprite.setSize(gameWidth, gameHeight);
        alegereEconomie15ReaSprite.setPosition(zeroX, zeroY);

        alegereAgricultura5BunaSprite = new Sprite(alegereAgricultura5BunaTexture);
        alegereAgricultura5BunaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura5BunaSprite.setPosition(zeroX, zeroY);

        alegereAgricultura5ReaSprite = new Sprite(alegereAgricultura5ReaTexture);
        alegereAgricultura5ReaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura5ReaSprite.setPosition(zeroX, zeroY);

        alegereAgricultura10BunaSprite = new Sprite(alegereAgricultura10BunaTexture);
        alegereAgricultura10BunaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura10BunaSprite.setPosition(zeroX, zeroY);

        alegereAgricultura10ReaSprite = new Sprite(alegereAgricultura10ReaTexture);
        alegereAgricultura10ReaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura10ReaSprite.setPosition(zeroX, zeroY);

        alegereAgricultura15BunaSprite = new Sprite(alegereAgricultura15BunaTexture);
        alegereAgricultura15BunaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura15BunaSprite.setPosition(zeroX, zeroY);

        // This is the last of the thirty-six pairs. A new category or amount needs a Texture
        // field, a Sprite field, a load line above and a block like this one. Otherwise its sprite
        // field stays null.
        alegereAgricultura15ReaSprite = new Sprite(alegereAgricultura15ReaTexture);
        alegereAgricultura15ReaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura15ReaSprite.setPosition(zeroX, zeroY);

    }

}
