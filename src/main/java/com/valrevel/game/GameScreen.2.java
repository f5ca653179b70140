package com.valrevel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One screen holds the whole game: the start menu, character select and purchase, the invest menu
 * with its decision dialog, the timed round and its results chart. gameState is 1 on the menu
 * side, 2 while a round runs and 3 for the results. The play buttons set 2, and the first timer
 * task moves from 2 to 3.
 */
public class GameScreen implements Screen {

    /**
     * Target heights of the three result bars. They must equal gameHeight / 3.2 when a round
     * starts, because the results task derives the new targets from their current values.
     */
    float boxWH, maxChartSize, maxChartSize2, maxChartSize3;
    boolean b, explosionReady, ballReady;
    /**
     * Counts hits during a round. The results task caps it at 29 and doubles it in place, so
     * afterwards it holds a share out of 60, at most 58.
     */
    int score, gameState;

    TextureAtlas atlas, atlasInvest;
    Texture background, meniuPanglicaTexture, backBlurTexture, loadingBar, loadingBarOuterline, infoInvest1Texture, infoInvest2Texture, infoInvest3Texture, infoInvest4Texture, infoInvest5Texture, infoInvest6Texture, gameLostTexture, delimitareTexture,
            chartTexture, logoTexture, otherChartTexture, moneyTexture, bazaTunTexture, calculeazaTexture, mesajPersBlocatTexture, mesajPersDeblocatTexture, buttonGolFreeBonusTexture;
    SpriteBatch batch;
    Sprite bgSprite, meniuPanglicaSprite, backBlurSprite, chartSprite, logoSprite, loadingBarSprite, loadingBarOuterlineSprite, otherChartSprite, otherChartSprite2,
            infoInvest1Sprite, infoInvest2Sprite, infoInvest3Sprite, infoInvest4Sprite, infoInvest5Sprite, infoInvest6Sprite, gameLostSprite, delimitare1Sprite, delimitare2Sprite, moneySprite, menuMoneySprite, bazaTunSprite, calculeazaSprite,
            mesajPersBlocatSprite, mesajPersDeblocatSprite,
            buttonGolFreeBonusSprite1, buttonGolFreeBonusSprite2, buttonGolFreeBonusSprite3, buttonGolFreeBonusSprite4, buttonGolFreeBonusSprite5, buttonGolFreeBonusSprite6;

    Button playButton, backButton, playAgainButton, cumparaButton, investButton, educatieButton, drumuriButton, economieButton, agriculturaButton, buttonDa, buttonNu, backInMenuButton, closeInfoButton, nextInfoButton, infoInvestButton, goToInvestButton;
    Random rand;

    Animator cannonAnimation, explosionAnimation, dancilaAnimation, baseAnimation, iohanisAnimation, becaliAnimation, ball1Animation, ball2Animation, ball3Animation, ball4Animation;
    Texture cannonSpriteSheet, explosionSpriteSheet, dancilaSpriteSheet, baseSpriteSheet, iohanisSpriteSheet, becaliSpriteSheet, ball1SpriteSheet, ball2SpriteSheet, ball3SpriteSheet, ball4SpriteSheet;

    FreeTypeFontGenerator generator, generator2;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter, parameter2;

    Polygon p, pBaza;
    float p2W, p2H;
    BitmapFont indexScore, descriptionResult, levelNumbers, investButtonsFont, mesajMoneyPersFont;
    /**
     * Current drawn heights of the three bars. The 50 ms task raises them toward the maxChartSize
     * targets.
     */
    float gameWidth, gameHeight, i, chartSize, chartSize2, chartSize3, centerX, centerY;
    /**
     * Stored under the money key; the listeners below write each change back to prefs right after
     * making it.
     */
    int money;

    int[] moneyLvl, moneyToBuyLvl;
    Sound music;
    Sound replicaBasescu1, replicaBasescu2, replicaBasescu3, replicaBasescu4, replicaBasescu5, replicaBasescu6, replicaBasescu7, replicaBasescu8, replicaBasescu9, replicaBasescu10;
    Sound replicaBecali1, replicaBecali2, replicaBecali3, replicaBecali4, replicaBecali5, replicaBecali6, replicaBecali7;
    Sound cashSound, clickSound;
    Preferences prefs;


    /**
     * Builds everything the screen uses, connects input and starts the timers. Every size and
     * position comes from the window size read at the top.
     */
    @Override
    public void show() {
        zeroX = 0f;
        zeroY = 0f;
        gameWidth = Gdx.graphics.getWidth();
        gameHeight = Gdx.graphics.getHeight();
        calculateWidthHeight();

        prefs = Gdx.app.getPreferences("CODE");
        // Preferences.getInteger returns 0 for a missing key, so a first run starts with no money.
        // The same default makes every sector level and mood read as 0 until it is first stored.
        // getBoolean likewise returns false, so the three buyable characters start locked.
        money = prefs.getInteger("money");
        gameState = 1;

        // Example for a 1080 x 1920 window: centerX 540, centerY 1280, boxWH 72, p2W 108, p2H 54
        // and a about 210.
        centerX = zeroX + gameWidth / 2;
        centerY = zeroY + gameHeight / 1.5f;
        boxWH = gameWidth / 15;
        p2W = gameWidth / 10;
        p2H = gameWidth / 20;
        a = zeroY + gameHeight / 9.14f;

        // Both tables have 50 entries and are indexed by a sector's stored level. The lookups in
        // the invest listeners therefore need every stored level to stay within 0..49.
        moneyLvl = new int[50];
        moneyToBuyLvl = new int[50];

        // These are cached unlock flags. The select listeners read the prefs keys again on each
        // click instead of using them.
        dancilaUnlocked = prefs.getBoolean("DancilaCumparat");
        baseUnlocked = prefs.getBoolean("BaseCumparat");
        becaliUnlocked = prefs.getBoolean("BecaliCumparat");

        // 1- sanatate, 2- educatie, 3- drumuri, 4-sport, 5-economie, 6- agricultura
        setMoneyLevels();


        stageStart = new Stage();
        stageHideBG = new Stage();
        stageInvest = new Stage();
        stageInGame = new Stage();
        stageGameOver = new Stage();


        shape = new ShapeRenderer();

        spinningBall = new SpinningBall(centerX, centerY, gameWidth, gameHeight, p2W, p2H);

        batch = new SpriteBatch();
        background = new Texture("background.png");
        meniuPanglicaTexture = new Texture("meniuPanglica.png");
        chartTexture = new Texture("chart.png");
        backBlurTexture = new Texture("backBlur.png");
        logoTexture = new Texture("logo.png");
        // Linear filtering smooths textures drawn at a size other than their pixel size. libGDX
        // defaults to nearest filtering, which would make them look blocky.
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        bgSprite = new Sprite(background);
        meniuPanglicaSprite = new Sprite(meniuPanglicaTexture);
        chartSprite = new Sprite(chartTexture);
        backBlurSprite = new Sprite(backBlurTexture);
        logoSprite = new Sprite(logoTexture);

        bgSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        meniuPanglicaSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        chartSprite.setSize(gameWidth / 1.2f, gameWidth / 1.2f);
        backBlurSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        logoSprite.setSize(gameWidth, gameHeight);
        logoSprite.setPosition(zeroX, zeroY);

        buttonGolFreeBonusTexture = new Texture("buttonGolFreeBonus.png");
        buttonGolFreeBonusSprite1 = new Sprite(buttonGolFreeBonusTexture);
        // The bonus badges use the invest rows' height, gameHeight / 13, and the same top edge,
        // gameHeight / 1.7, so badge k sits on the row of invest button k. With a height of 1920
        // the rows start at 1129.4 and step down by 147.7.
        buttonGolFreeBonusSprite1.setSize(gameHeight / 5, gameHeight / 13);
        buttonGolFreeBonusSprite1.setPosition(zeroX + gameWidth / 1.55f, zeroY + gameHeight / 1.7f);
        buttonGolFreeBonusSprite2 = new Sprite(buttonGolFreeBonusTexture);
        buttonGolFreeBonusSprite2.setSize(gameHeight / 5, gameHeight / 13);
        buttonGolFreeBonusSprite2.setPosition(zeroX + gameWidth / 1.55f, zeroY + gameHeight / 1.7f - buttonGolFreeBonusSprite1.getHeight());
        buttonGolFreeBonusSprite3 = new Sprite(buttonGolFreeBonusTexture);
        buttonGolFreeBonusSprite3.setSize(gameHeight / 5, gameHeight / 13);
        buttonGolFreeBonusSprite3.setPosition(zeroX + gameWidth / 1.55f, zeroY + gameHeight / 1.7f - buttonGolFreeBonusSprite1.getHeight() * 2);
        buttonGolFreeBonusSprite4 = new Sprite(buttonGolFreeBonusTexture);
        buttonGolFreeBonusSprite4.setSize(gameHeight / 5, gameHeight / 13);
        buttonGolFreeBonusSprite4.setPosition(zeroX + gameWidth / 1.55f, zeroY + gameHeight / 1.7f - buttonGolFreeBonusSprite1.getHeight() * 3);
        buttonGolFreeBonusSprite5 = new Sprite(buttonGolFreeBonusTexture);
        buttonGolFreeBonusSprite5.setSize(gameHeight / 5, gameHeight / 13);
        buttonGolFreeBonusSprite5.setPosition(zeroX + gameWidth / 1.55f, zeroY + gameHeight / 1.7f - buttonGolFreeBonusSprite1.getHeight() * 4);
        buttonGolFreeBonusSprite6 = new Sprite(buttonGolFreeBonusTexture);
        buttonGolFreeBonusSprite6.setSize(gameHeight / 5, gameHeight / 13);
        buttonGolFreeBonusSprite6.setPosition(zeroX + gameWidth / 1.55f, zeroY + gameHeight / 1.7f - buttonGolFreeBonusSprite1.getHeight() * 5);


        infoInvest1Texture = new Texture("infoPopUp.png");
        infoInvest2Texture = new Texture("infoPopUp2.png");
        infoInvest3Texture = new Texture("infoPopUp3.png");
        infoInvest4Texture = new Texture("infoPopUp4.png");
        infoInvest5Texture = new Texture("infoPopUp5.png");
        infoInvest6Texture = new Texture("infoPopUp6.png");

        infoInvest1Sprite = new Sprite(infoInvest1Texture);
        infoInvest2Sprite = new Sprite(infoInvest2Texture);
        infoInvest3Sprite = new Sprite(infoInvest3Texture);
        infoInvest4Sprite = new Sprite(infoInvest4Texture);
        infoInvest5Sprite = new Sprite(infoInvest5Texture);
        infoInvest6Sprite = new Sprite(infoInvest6Texture);
        infoInvest1Sprite.setSize(gameWidth, gameHeight);
        infoInvest1Sprite.setPosition(zeroX, zeroY);
        infoInvest2Sprite.setSize(gameWidth, gameHeight);
        infoInvest2Sprite.setPosition(zeroX, zeroY);
        infoInvest3Sprite.setSize(gameWidth, gameHeight);
        infoInvest3Sprite.setPosition(zeroX, zeroY);
        infoInvest4Sprite.setSize(gameWidth, gameHeight);
        infoInvest4Sprite.setPosition(zeroX, zeroY);
        infoInvest5Sprite.setSize(gameWidth, gameHeight);
        infoInvest5Sprite.setPosition(zeroX, zeroY);
        infoInvest6Sprite.setSize(gameWidth, gameHeight);
        infoInvest6Sprite.setPosition(zeroX, zeroY);
        gameLostTexture = new Texture("gameLostPopUp.png");
        gameLostSprite = new Sprite(gameLostTexture);
        gameLostSprite.setSize(gameWidth, gameHeight);
        gameLostSprite.setPosition(zeroX, zeroY);

        createEmotes();
        createAlegeriTextureSprites();

        bazaTunTexture = new Texture("bazaTun.png");
        bazaTunTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bazaTunSprite = new Sprite(bazaTunTexture);
        bazaTunSprite.setSize(Gdx.graphics.getWidth(), zeroY * 1.5f);
        bazaTunSprite.setPosition(0, 0);

        selectIohanisTexture = new Texture("player select/select iohanis.png");
        selectIohanisTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selectIohanisSprite = new Sprite(selectIohanisTexture);
        // The select row is four cells, each gameWidth / 4 square, at two thirds of the height;
        // cell k starts at k * gameWidth / 4. The pictures, their locked versions, the select
        // buttons and the selection frame all reuse these cells, so they must be moved together.
        selectIohanisSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectIohanisSprite.setPosition(zeroX, zeroY + gameHeight / 1.5f);


        selectDancilaTexture = new Texture("player select/select dancila.png");
        selectDancilaTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selectDancilaSprite = new Sprite(selectDancilaTexture);
        selectDancilaSprite.setSize(gameWidth / 4, gameWidth / 4);
        // The x offset reads the width set on the line above, so setSize has to come first. The
        // same holds for every position here that uses getWidth or getHeight.
        selectDancilaSprite.setPosition(zeroX + selectDancilaSprite.getWidth(), zeroY + gameHeight / 1.5f);

        selectDancilaLockedTexture = new Texture("player select/select dancila locked.png");
        selectDancilaLockedSprite = new Sprite(selectDancilaLockedTexture);
        selectDancilaLockedSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectDancilaLockedSprite.setPosition(zeroX + selectDancilaSprite.getWidth(), zeroY + gameHeight / 1.5f);

        selectBaseTexture = new Texture("player select/select basescu.png");
        selectBaseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selectBaseSprite = new Sprite(selectBaseTexture);
        selectBaseSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectBaseSprite.setPosition(zeroX + selectBaseSprite.getWidth() * 2, zeroY + gameHeight / 1.5f);

        selectBaseLockedTexture = new Texture("player select/select basescu locked.png");
        selectBaseLockedSprite = new Sprite(selectBaseLockedTexture);
        selectBaseLockedSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectBaseLockedSprite.setPosition(zeroX + selectBaseLockedSprite.getWidth() * 2, zeroY + gameHeight / 1.5f);

        selectBecaliTexture = new Texture("player select/select becali.png");
        selectBecaliTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selectBecaliSprite = new Sprite(selectBecaliTexture);
        selectBecaliSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectBecaliSprite.setPosition(zeroX + selectBecaliSprite.getWidth() * 3, zeroY + gameHeight / 1.5f);

        selectBecaliLockedTexture = new Texture("player select/select becali locked.png");
        selectBecaliLockedSprite = new Sprite(selectBecaliLockedTexture);
        selectBecaliLockedSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectBecaliLockedSprite.setPosition(zeroX + selectBecaliLockedSprite.getWidth() * 3, zeroY + gameHeight / 1.5f);

        selectedPlayerTexture = new Texture("selected.png");
        selectedPlayerSprite = new Sprite(selectedPlayerTexture);
        selectedPlayerSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectedPlayerSprite.setPosition(zeroX, zeroY + gameHeight / 1.5f);

        mesajPersBlocatTexture = new Texture("mesajPersBlocat.png");
        mesajPersDeblocatTexture = new Texture("mesajPersDeblocat.png");

        mesajPersBlocatSprite = new Sprite(mesajPersBlocatTexture);
        mesajPersDeblocatSprite = new Sprite(mesajPersDeblocatTexture);

        mesajPersBlocatSprite.setSize(gameWidth, gameHeight);
        mesajPersBlocatSprite.setPosition(zeroX, zeroY);
        mesajPersDeblocatSprite.setSize(gameWidth, gameHeight);
        mesajPersDeblocatSprite.setPosition(zeroX, zeroY);

        moneyTexture = new Texture("money.png");
        moneyTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        moneySprite = new Sprite(moneyTexture);
        moneySprite.setSize(gameWidth / 5.5f, gameWidth / 5.5f);
        moneySprite.setPosition(gameWidth / 8f, zeroY + gameHeight / 1.43f);

        menuMoneySprite = new Sprite(moneyTexture);
        menuMoneySprite.setSize(gameWidth / 5.5f, gameWidth / 5.5f);
        menuMoneySprite.setPosition(gameWidth / 5f, zeroY + gameHeight / 1.135f);

        delimitareTexture = new Texture("baraDelimitatoare.png");
        delimitare1Sprite = new Sprite(delimitareTexture);
        delimitare2Sprite = new Sprite(delimitareTexture);

        delimitare1Sprite.setSize(gameWidth / 2, gameHeight / 20);
        delimitare2Sprite.setSize(gameWidth / 1.2f, gameHeight / 20);
        // Subtracting half of the bar's own width centres it horizontally, which is why the size
        // is set before the position.
        delimitare1Sprite.setPosition(zeroX + gameWidth / 2 - delimitare1Sprite.getWidth() / 2, zeroY + gameHeight / 2.5f);
        delimitare2Sprite.setPosition(zeroX + gameWidth / 2 - delimitare2Sprite.getWidth() / 2, zeroY + gameHeight / 3.5f);

        chartSprite.setPosition(zeroX + gameWidth / 2 - chartSprite.getWidth() / 2, zeroY + gameHeight / 2 - chartSprite.getHeight() / 2);

        // A square of side boxWH, resting on y = 0 and centred on centerX, given as x,y pairs. On
        // a 1080-wide screen it covers x 504..576 and y 0..72.
        p = new Polygon(new float[]{centerX - boxWH / 2, 0, centerX - boxWH / 2, boxWH, centerX + boxWH / 2, boxWH, centerX + boxWH / 2, 0});
        // A four-point outline hanging below the ball. It runs from the ball's centre line down by
        // a third of bilaSprite's height, and it reads that sprite's size, so spinningBall must
        // already exist.
        pBaza = new Polygon(new float[]{centerX - spinningBall.bilaSprite.getWidth() / 2.5f, centerY, centerX - spinningBall.bilaSprite.getWidth() / 2 + gameWidth / 8, centerY - spinningBall.bilaSprite.getHeight() / 3, centerX + spinningBall.bilaSprite.getWidth() / 2 - gameWidth / 8, centerY - spinningBall.bilaSprite.getHeight() / 3, centerX + spinningBall.bilaSprite.getWidth() / 2.5f, centerY});

        cannonSpriteSheet = new Texture("cannonAnimationSpriteSheet.png");
        cannonAnimation = new Animator(cannonSpriteSheet, 5, 2, 0.05f);
        // Starts at 1; the touch handler sets it back to 0 each time a shot is fired.
        cannonAnimation.stateTime = 1;

        ball1SpriteSheet = new Texture("cetatean1SpriteSheet.png");
        ball1Animation = new Animator(ball1SpriteSheet, 5, 1, 0.07f);
        ball2SpriteSheet = new Texture("cetatean2SpriteSheet.png");
        ball2Animation = new Animator(ball2SpriteSheet, 5, 1, 0.07f);
        ball3SpriteSheet = new Texture("cetatean3SpriteSheet.png");
        ball3Animation = new Animator(ball3SpriteSheet, 5, 1, 0.07f);
        ball4SpriteSheet = new Texture("cetatean5SpriteSheet.png");
        ball4Animation = new Animator(ball4SpriteSheet, 5, 1, 0.07f);

        explosionSpriteSheet = new Texture("explosionSpriteSheet.png");
        explosionAnimation = new Animator(explosionSpriteSheet, 3, 2, 0.09f);
        explosionAnimation.stateTime = 1;

        valvaSpriteSheet = new Texture("valvaAnimationSpriteSheet3.png");
        // One sheet is shared by three Animator objects. The texture loads once, and each valve
        // has its own stateTime.
        valvaAnimation1 = new Animator(valvaSpriteSheet, 4, 2, 0.08f);
        valvaAnimation1.stateTime = 1;
        valvaAnimation2 = new Animator(valvaSpriteSheet, 4, 2, 0.08f);
        valvaAnimation2.stateTime = 1;
        valvaAnimation3 = new Animator(valvaSpriteSheet, 4, 2, 0.08f);
        valvaAnimation3.stateTime = 1;

        dancilaSpriteSheet = new Texture("player animations/dancilaAnimation2.png");
        dancilaSpriteSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        dancilaAnimation = new Animator(dancilaSpriteSheet, 3, 2, 0.085f);
        dancilaAnimation.stateTime = 1;

        baseSpriteSheet = new Texture("player animations/animatieBase.png");
        baseSpriteSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        baseAnimation = new Animator(baseSpriteSheet, 6, 2, 0.07f);
        baseAnimation.stateTime = 1;

        iohanisSpriteSheet = new Texture("player animations/iohanisAnimation.png");
        iohanisSpriteSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        iohanisAnimation = new Animator(iohanisSpriteSheet, 4, 2, 0.07f);
        iohanisAnimation.stateTime = 1;

        becaliSpriteSheet = new Texture("player animations/becaliAnimation.png");
        becaliSpriteSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        becaliAnimation = new Animator(becaliSpriteSheet, 3, 2, 0.08f);
        becaliAnimation.stateTime = 1;

        // The round clock. See the first timer task for how fast it drains.
        loadingBarWidth = boxWH * 4;
        loadingBarOuterline = new Texture("loadingBarOuterline.png");
        loadingBar = new Texture("loadingBar.png");
        loadingBarOuterlineSprite = new Sprite(loadingBarOuterline);
        loadingBarSprite = new Sprite(loadingBar);
        loadingBarOuterlineSprite.setSize(boxWH * 4, boxWH);
        loadingBarSprite.setSize(loadingBarWidth, boxWH);
        // The bar and its outline share a position. Shrinking the bar's width keeps its left edge
        // fixed, so it empties toward the left inside the unchanged outline.
        loadingBarSprite.setPosition(zeroX + gameWidth / 1.4f, zeroY + gameHeight / 1.065f);
        loadingBarOuterlineSprite.setPosition(zeroX + gameWidth / 1.4f, zeroY + gameHeight / 1.065f);

        calculeazaTexture = new Texture("calculeaza.png");
        calculeazaSprite = new Sprite(calculeazaTexture);
        calculeazaSprite.setSize(gameWidth / 6, gameWidth / 6);
        calculeazaSprite.setPosition(zeroX + gameWidth / 2 - calculeazaSprite.getWidth() / 2, zeroY + gameHeight / 2);
        // The origin is at the centre, so any rotation or scaling turns the sprite about its
        // middle.
        calculeazaSprite.setOrigin(calculeazaSprite.getWidth() / 2, calculeazaSprite.getHeight() / 2);

        // The full bar height F = gameHeight / 3.2 (600 px on a 1920-high screen) marks 60 out of
        // 60 on the results chart.
        maxChartSize = gameHeight / 3.2f;
        maxChartSize2 = gameHeight / 3.2f;
        maxChartSize3 = gameHeight / 3.2f;
        chartSize = 0;
        chartSize2 = 0;
        chartSize3 = 0;
        yourChartTexture = new Texture("yourChart.png");
        otherChartTexture = new Texture("otherChart.png");
        yourChartSprite = new Sprite(yourChartTexture);
        otherChartSprite = new Sprite(otherChartTexture);
        otherChartSprite2 = new Sprite(otherChartTexture);
        yourChartSprite.setSize(gameWidth / 5, chartSize);
        otherChartSprite.setSize(gameWidth / 5, chartSize2);
        otherChartSprite2.setSize(gameWidth / 5, chartSize3);


        // The middle bar is centred, and the other two are shifted by their width / 1.3, so
        // neighbouring bars overlap a little. On a 1080-wide screen the bars are 216 wide and
        // their left edges are 166.2 apart.
        otherChartSprite.setPosition(zeroX + gameWidth / 2 - otherChartSprite.getWidth() / 2, zeroY + gameHeight / 2.82f);
        otherChartSprite2.setPosition(otherChartSprite.getX() + otherChartSprite2.getWidth() / 1.3f, zeroY + gameHeight / 2.82f);
        yourChartSprite.setPosition(otherChartSprite.getX() - yourChartSprite.getWidth() / 1.3f, zeroY + gameHeight / 2.82f);


        sound = Gdx.audio.newSound(Gdx.files.internal("bubble.mp3"));
        soundValva = Gdx.audio.newSound(Gdx.files.internal("valva2.wav"));
        soundWinner = Gdx.audio.newSound(Gdx.files.internal("winner.wav"));

        replicaDancila1 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/2020.wav"));
        replicaDancila2 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/prea jos.wav"));
        replicaDancila3 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/clase in plus.wav"));
        replicaDancila4 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/nu se poate guverna.wav"));
        replicaDancila5 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/sa va documentati.wav"));
        replicaDancila6 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/schimbam romania.wav"));
        replicaDancila7 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/va multumesc.wav"));
        replicaDancila8 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/nu se poate guverna.wav"));
        replicaDancila9 = Gdx.audio.newSound(Gdx.files.internal("replici dancila/preturile.wav"));

        replicaBasescu1 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/afara ploua.wav"));
        replicaBasescu2 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/bancuri cu bula.wav"));
        replicaBasescu3 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/cereti-o.wav"));
        replicaBasescu4 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/ciuruit.wav"));
        replicaBasescu5 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/fii atenta.wav"));
        replicaBasescu6 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/injurat.wav"));
        replicaBasescu7 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/mafiot obraznic.wav"));
        replicaBasescu8 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/mandat.wav"));
        replicaBasescu9 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/rusine.wav"));
        replicaBasescu10 = Gdx.audio.newSound(Gdx.files.internal("replici basescu/sunt perfect.wav"));

        replicaIohanis1 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/buna echipa.wav"));
        replicaIohanis2 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/buna seara.wav"));
        replicaIohanis3 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/cotroceni.wav"));
        replicaIohanis4 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/fantastici.wav"));
        replicaIohanis5 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/locul romaniei.wav"));
        replicaIohanis6 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/psd batut joc.wav"));
        replicaIohanis7 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/psd sa dispara.wav"));
        replicaIohanis8 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/respinsa.wav"));
        replicaIohanis9 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/romanii conteaza.wav"));
        replicaIohanis10 = Gdx.audio.newSound(Gdx.files.internal("replici iohanis/simplu.wav"));

        replicaBecali1 = Gdx.audio.newSound(Gdx.files.internal("replici becali/am talent.wav"));
        replicaBecali2 = Gdx.audio.newSound(Gdx.files.internal("replici becali/buna ziua.wav"));
        replicaBecali3 = Gdx.audio.newSound(Gdx.files.internal("replici becali/cu noi este Dumnezeu.wav"));
        replicaBecali4 = Gdx.audio.newSound(Gdx.files.internal("replici becali/dai ma pe gsp.wav"));
        replicaBecali5 = Gdx.audio.newSound(Gdx.files.internal("replici becali/dai pe gsp.wav"));
        replicaBecali6 = Gdx.audio.newSound(Gdx.files.internal("replici becali/haha.wav"));
        replicaBecali7 = Gdx.audio.newSound(Gdx.files.internal("replici becali/numai la televizor.wav"));
        replicaBecali8 = Gdx.audio.newSound(Gdx.files.internal("replici becali/o spun eu.wav"));
        replicaBecali9 = Gdx.audio.newSound(Gdx.files.internal("replici becali/pac pac.wav"));
        replicaBecali10 = Gdx.audio.newSound(Gdx.files.internal("replici becali/tiki taka.wav"));

        soundEnd = Gdx.audio.newSound(Gdx.files.internal("retroExplosion.mp3"));
        cashSound = Gdx.audio.newSound(Gdx.files.internal("cash.wav"));
        clickSound = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
        wrongSound = Gdx.audio.newSound(Gdx.files.internal("wrong.wav"));
        // This is loaded as a Sound, not a Music. Each loop call starts another looping instance,
        // and stop ends all instances of this Sound at once.
        music = Gdx.audio.newSound(Gdx.files.internal("musicLoop.wav"));
        rand = new Random();

        InputMultiplexer multiplexer = new InputMultiplexer();

        // Button drawables are looked up by region name in these atlases. Skin.getDrawable throws
        // if a name is missing.
        atlas = new TextureAtlas("ui/buttons.pack");
        skin = new Skin(atlas);
        atlasInvest = new TextureAtlas("ui/buttonsInvest.pack");
        skinInvest = new Skin(atlasInvest);

        // Starts a round. Refilling the bar restarts the round clock, because the timer task only
        // ever counts it down.
        playButton = new Button(skin.getDrawable("playButtonUp"), skin.getDrawable("playButtonDown"));
        playButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                gameState = 2;
                loadingBarWidth = boxWH * 4;
                loadingBarSprite.setSize(loadingBarWidth, boxWH);
                playButton.setTouchable(Touchable.disabled);
                playButton.setVisible(false);

                playButton.setPosition(zeroX + gameWidth / 2 - playButton.getWidth() / 2, zeroY + gameHeight / 2 - playButton.getHeight() / 2);
                selectButton.setTouchable(Touchable.disabled);
                selectButton.setVisible(false);
                investButton.setTouchable(Touchable.disabled);
                investButton.setVisible(false);

                selectDancilaButton.setVisible(false);
                selectDancilaButton.setTouchable(Touchable.disabled);
                selectBaseButton.setVisible(false);
                selectBaseButton.setTouchable(Touchable.disabled);

                cumparaButton.setVisible(false);
                cumparaButton.setTouchable(Touchable.disabled);
                showSelections = false;
                delimitareOn = false;
                investMenuShow = false;
                clickSound.play(0.5f);
                music.loop(0.1f);
            }
        });
        playButton.setSize(gameWidth / 3, gameHeight / 10);
        playButton.setPosition(zeroX + gameWidth / 2 - playButton.getWidth() / 2, zeroY + gameHeight / 2 - playButton.getHeight() / 1.5f);

        // Opens character select with the first character already chosen. The play button moves
        // down to gameHeight / 6 so it sits below the portrait row.
        selectButton = new Button(skin.getDrawable("unlockButtonUp"), skin.getDrawable("unlockButtonDown"));
        selectButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                showSelections = true;
                playButton.setPosition(zeroX + gameWidth / 2 - playButton.getWidth() / 2, zeroY + gameHeight / 6 - playButton.getHeight() / 2);
                selectButton.setTouchable(Touchable.disabled);
                selectButton.setVisible(false);
                investButton.setTouchable(Touchable.disabled);
                investButton.setVisible(false);
                backInMenuButton.setVisible(true);
                backInMenuButton.setTouchable(Touchable.enabled);
                selectIohanisButton.setVisible(true);
                selectDancilaButton.setVisible(true);
                selectBaseButton.setVisible(true);
                selectBecaliButton.setVisible(true);
                selectIohanisButton.setTouchable(Touchable.enabled);
                selectDancilaButton.setTouchable(Touchable.enabled);
                selectBaseButton.setTouchable(Touchable.enabled);
                selectBecaliButton.setTouchable(Touchable.enabled);
                // The selection frame goes back to cell 0 to match the flags set below it.
                selectedPlayerSprite.setPosition(zeroX, zeroY + gameHeight / 1.5f);
                iohanisSelectedForAnimation = true;
                dancilaSelectedForAnimation = false;
                baseSelectedForAnimation = false;
                becaliSelectedForAnimation = false;
                showSelectedPlayer = true;
                delimitareOn = false;
                clickSound.play(0.5f);
            }
        });
        selectButton.setSize(gameWidth / 3, gameHeight / 10);
        selectButton.setPosition(zeroX + gameWidth / 2 - selectButton.getWidth() / 2, zeroY + gameHeight / 3.02f);


        // The first character needs no purchase, so this listener always hides the buy button and
        // offers play. mesajSelectedPers numbers the four cells 1..4 from left to right.
        selectIohanisButton = new Button(skin.getDrawable("selecteazaUp"), skin.getDrawable("selecteazaDown"));
        selectIohanisButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                selectedPlayerSprite.setPosition(zeroX, zeroY + gameHeight / 1.5f);
                iohanisSelectedForAnimation = true;
                dancilaSelectedForAnimation = false;
                baseSelectedForAnimation = false;
                becaliSelectedForAnimation = false;
                mesajSelectedPers = 1;
                cumparaButton.setVisible(false);
                cumparaButton.setTouchable(Touchable.disabled);
                playButton.setVisible(true);
                playButton.setTouchable(Touchable.enabled);
                clickSound.play(0.5f);
            }
        });
        selectIohanisButton.setSize(gameWidth / 4, gameWidth / 4);
        selectIohanisButton.setPosition(zeroX, zeroY + gameHeight / 1.5f);
        selectIohanisButton.setVisible(false);
        selectIohanisButton.setTouchable(Touchable.disabled);


        selectDancilaButton = new Button(skin.getDrawable("selecteazaUp"), skin.getDrawable("selecteazaDown"));
        selectDancilaButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                selectedPlayerSprite.setPosition(zeroX + selectDancilaSprite.getWidth(), zeroY + gameHeight / 1.5f);
                iohanisSelectedForAnimation = false;
                dancilaSelectedForAnimation = true;
                baseSelectedForAnimation = false;
                becaliSelectedForAnimation = false;
                mesajSelectedPers = 2;

                // The persisted flag is read on every click instead of the cached dancilaUnlocked
                // field. A purchase made a moment earlier therefore counts straight away.
                if (!prefs.getBoolean("DancilaCumparat")) {
                    cumparaButton.setVisible(true);
                    cumparaButton.setTouchable(Touchable.enabled);
                    playButton.setVisible(false);
                    playButton.setTouchable(Touchable.disabled);
                } else {
                    cumparaButton.setVisible(false);
                    cumparaButton.setTouchable(Touchable.disabled);
                    playButton.setVisible(true);
                    playButton.setTouchable(Touchable.enabled);
                }
                clickSound.play(0.5f);
            }
        });
        selectDancilaButton.setSize(gameWidth / 4, gameWidth / 4);
        selectDancilaButton.setPosition(zeroX + selectDancilaSprite.getWidth(), zeroY + gameHeight / 1.5f);
        selectDancilaButton.setVisible(false);
        selectDancilaButton.setTouchable(Touchable.disabled);


        selectBaseButton = new Button(skin.getDrawable("selecteazaUp"), skin.getDrawable("selecteazaDown"));
        selectBaseButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                selectedPlayerSprite.setPosition(zeroX + selectBaseSprite.getWidth() * 2, zeroY + gameHeight / 1.5f);
                iohanisSelectedForAnimation = false;
                dancilaSelectedForAnimation = false;
                baseSelectedForAnimation = true;
                becaliSelectedForAnimation = false;
                mesajSelectedPers = 3;

                if (!prefs.getBoolean("BaseCumparat")) {
                    cumparaButton.setVisible(true);
                    cumparaButton.setTouchable(Touchable.enabled);
                    playButton.setVisible(false);
                    playButton.setTouchable(Touchable.disabled);
                } else {
                    cumparaButton.setVisible(false);
                    cumparaButton.setTouchable(Touchable.disabled);
                    playButton.setVisible(true);
                    playButton.setTouchable(Touchable.enabled);
                }
                clickSound.play(0.5f);
            }
        });
        selectBaseButton.setSize(gameWidth / 4, gameWidth / 4);
        selectBaseButton.setPosition(zeroX + selectBaseSprite.getWidth() * 2, zeroY + gameHeight / 1.5f);
        selectBaseButton.setVisible(false);
        selectBaseButton.setTouchable(Touchable.disabled);


        selectBecaliButton = new Button(skin.getDrawable("selecteazaUp"), skin.getDrawable("selecteazaDown"));
        selectBecaliButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                selectedPlayerSprite.setPosition(zeroX + selectBecaliLockedSprite.getWidth() * 3, zeroY + gameHeight / 1.5f);
                iohanisSelectedForAnimation = false;
                dancilaSelectedForAnimation = false;
                baseSelectedForAnimation = false;
                becaliSelectedForAnimation = true;
                mesajSelectedPers = 4;

                if (!prefs.getBoolean("BecaliCumparat")) {
                    cumparaButton.setVisible(true);
                    cumparaButton.setTouchable(Touchable.enabled);
                    playButton.setVisible(false);
                    playButton.setTouchable(Touchable.disabled);
                } else {
                    cumparaButton.setVisible(false);
                    cumparaButton.setTouchable(Touchable.disabled);
                    playButton.setVisible(true);
                    playButton.setTouchable(Touchable.enabled);
                }
                clickSound.play(0.5f);
            }
        });
        selectBecaliButton.setSize(gameWidth / 4, gameWidth / 4);
        selectBecaliButton.setPosition(zeroX + selectBecaliLockedSprite.getWidth() * 3, zeroY + gameHeight / 1.5f);
        selectBecaliButton.setVisible(false);
        selectBecaliButton.setTouchable(Touchable.disabled);

        cumparaButton = new Button(skin.getDrawable("cumparaUp"), skin.getDrawable("cumparaDown"));
        cumparaButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Buys the character whose select flag is set. After any select click exactly one
                // of the four flags is true, so at most one branch runs; with the first character
                // selected none does. Prices are 2000, 3000 and 5000, and the balance must be
                // strictly greater, so exactly 2000 is not enough for the first purchase. The
                // unlock flag is flushed before the money is taken, and each step is flushed on
                // its own.
                if (dancilaSelectedForAnimation) {
                    if (money > 2000) {
                        cumparaButton.setVisible(false);
                        cumparaButton.setTouchable(Touchable.disabled);
                        playButton.setVisible(true);
                        playButton.setTouchable(Touchable.enabled);
                        dancilaUnlocked = true;
                        prefs.putBoolean("DancilaCumparat", true);
                        prefs.flush();
                        money -= 2000;
                        prefs.putInteger("money", money);
                        prefs.flush();
                        cashSound.play(0.5f);
                    } else {
                        wrongSound.play(0.5f);
                    }
                }
                if (baseSelectedForAnimation) {
                    if (money > 3000) {
                        cumparaButton.setVisible(false);
                        cumparaButton.setTouchable(Touchable.disabled);
                        playButton.setVisible(true);
                        playButton.setTouchable(Touchable.enabled);
                        baseUnlocked = true;
                        prefs.putBoolean("BaseCumparat", true);
                        prefs.flush();
                        money -= 3000;
                        prefs.putInteger("money", money);
                        prefs.flush();
                        cashSound.play(0.5f);
                    } else {
                        wrongSound.play(0.5f);
                    }

                }
                if (becaliSelectedForAnimation) {
                    if (money > 5000) {
                        cumparaButton.setVisible(false);
                        cumparaButton.setTouchable(Touchable.disabled);
                        playButton.setVisible(true);
                        playButton.setTouchable(Touchable.enabled);
                        becaliUnlocked = true;
                        prefs.putBoolean("BecaliCumparat", true);
                        prefs.flush();
                        money -= 5000;
                        prefs.putInteger("money", money);
                        prefs.flush();
                        cashSound.play(0.5f);
                    } else {
                        wrongSound.play(0.5f);
                    }
                }
            }
        });
        cumparaButton.setSize(gameWidth / 2, gameHeight / 10);
        cumparaButton.setPosition(zeroX + gameWidth / 2 - cumparaButton.getWidth() / 2, zeroY + gameHeight / 6 - cumparaButton.getHeight() / 2);
        cumparaButton.setVisible(false);
        cumparaButton.setTouchable(Touchable.disabled);


        // Opens the invest menu in place of the three main menu buttons. delimitareOn is cleared
        // while the menu is shown.
        investButton = new Button(skin.getDrawable("investButtonUp"), skin.getDrawable("investButtonDown"));
        investButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                investButton.setTouchable(Touchable.disabled);
                investButton.setVisible(false);
                playButton.setTouchable(Touchable.disabled);
                playButton.setVisible(false);
                selectButton.setTouchable(Touchable.disabled);
                selectButton.setVisible(false);
                backInMenuButton.setVisible(true);
                backInMenuButton.setTouchable(Touchable.enabled);
                sanatateButton.setVisible(true);
                sanatateButton.setTouchable(Touchable.enabled);
                educatieButton.setVisible(true);
                educatieButton.setTouchable(Touchable.enabled);
                drumuriButton.setVisible(true);
                drumuriButton.setTouchable(Touchable.enabled);
                sportButton.setVisible(true);
                sportButton.setTouchable(Touchable.enabled);
                economieButton.setVisible(true);
                economieButton.setTouchable(Touchable.enabled);
                agriculturaButton.setVisible(true);
                agriculturaButton.setTouchable(Touchable.enabled);
                infoInvestButton.setVisible(true);
                infoInvestButton.setTouchable(Touchable.enabled);
                delimitareOn = false;
                investMenuShow = true;
                clickSound.play(0.5f);
            }
        });
        investButton.setSize(gameWidth / 3, gameHeight / 10);
        investButton.setPosition(zeroX + gameWidth / 2 - investButton.getWidth() / 2, zeroY + gameHeight / 4.4f);


        sanatateButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        sanatateButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Buys the next health level. The price is moneyToBuyLvl at the current stored
                // level, and a balance equal to the price is enough. While freeBonusUpgrade1 is
                // set, both the balance check and the deduction are skipped, so the level rises at
                // no cost. A click that fails only plays the wrong sound and changes nothing
                // stored.
                if (money < moneyToBuyLvl[prefs.getInteger("lvlSanatate")] && !freeBonusUpgrade1) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade1) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlSanatate")];
                    }
                    // The raised level and the new balance are flushed before setMoneyLevels runs.
                    // Anything that method reads from prefs already sees them.
                    prefs.putInteger("lvlSanatate", (prefs.getInteger("lvlSanatate") + 1));
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    setMoneyLevels();

                    // All six mood fields are stored after the mood calls, not just this sector's.
                    // That way every value changed by addMood or modifyMood is persisted.
                    addMood(1);
                    modifyMood(getRandomInt(1));
                    prefs.putInteger("moodSanatate", moodSanatate);
                    prefs.flush();
                    prefs.putInteger("moodEducatie", moodEducatie);
                    prefs.flush();
                    prefs.putInteger("moodDrumuri", moodDrumuri);
                    prefs.flush();
                    prefs.putInteger("moodSport", moodSport);
                    prefs.flush();
                    prefs.putInteger("moodEconomie", moodEconomie);
                    prefs.flush();
                    prefs.putInteger("moodAgricultura", moodAgricultura);
                    prefs.flush();
                    getFreeBonus();
                    // domeniul is set just before checkTriggerAlegeri and is the value buttonDa
                    // and buttonNu switch on. Its numbers follow the sector list at the top of
                    // show.
                    domeniul = 1;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        // Each row is gameWidth / 1.025 wide and starts at x = gameWidth / 70. On a 1080-wide
        // screen that is 1053.7 px from x 15.4, leaving about 11 px on the right.
        sanatateButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        sanatateButton.setPosition(zeroX + gameWidth / 70, zeroY + gameHeight / 1.7f);


        educatieButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        educatieButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (money < moneyToBuyLvl[prefs.getInteger("lvlEducatie")] && !freeBonusUpgrade2) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade2) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlEducatie")];
                    }
                    prefs.putInteger("lvlEducatie", prefs.getInteger("lvlEducatie") + 1);
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    setMoneyLevels();

                    addMood(2);
                    modifyMood(getRandomInt(2));
                    prefs.putInteger("moodSanatate", moodSanatate);
                    prefs.flush();
                    prefs.putInteger("moodEducatie", moodEducatie);
                    prefs.flush();
                    prefs.putInteger("moodDrumuri", moodDrumuri);
                    prefs.flush();
                    prefs.putInteger("moodSport", moodSport);
                    prefs.flush();
                    prefs.putInteger("moodEconomie", moodEconomie);
                    prefs.flush();
                    prefs.putInteger("moodAgricultura", moodAgricultura);
                    prefs.flush();
                    getFreeBonus();
                    domeniul = 2;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        educatieButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        // Row k sits k row heights below the first row, so each row's size must be set before its
        // position is computed.
        educatieButton.setPosition(zeroX + gameWidth / 70, (zeroY + gameHeight / 1.7f) - educatieButton.getHeight());

        drumuriButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        drumuriButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (money < moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] && !freeBonusUpgrade3) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade3) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlDrumuri")];
                    }
                    prefs.putInteger("lvlDrumuri", prefs.getInteger("lvlDrumuri") + 1);
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    setMoneyLevels();

                    addMood(3);
                    modifyMood(getRandomInt(3));
                    prefs.putInteger("moodSanatate", moodSanatate);
                    prefs.flush();
                    prefs.putInteger("moodEducatie", moodEducatie);
                    prefs.flush();
                    prefs.putInteger("moodDrumuri", moodDrumuri);
                    prefs.flush();
                    prefs.putInteger("moodSport", moodSport);
                    prefs.flush();
                    prefs.putInteger("moodEconomie", moodEconomie);
                    prefs.flush();
                    prefs.putInteger("moodAgricultura", moodAgricultura);
                    prefs.flush();
                    getFreeBonus();
                    domeniul = 3;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        drumuriButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        drumuriButton.setPosition(zeroX + gameWidth / 70, (zeroY + gameHeight / 1.7f) - drumuriButton.getHeight() * 2);


        sportButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        sportButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (money < moneyToBuyLvl[prefs.getInteger("lvlSport")] && !freeBonusUpgrade4) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade4) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlSport")];
                    }
                    prefs.putInteger("lvlSport", prefs.getInteger("lvlSport") + 1);
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    setMoneyLevels();

                    addMood(4);
                    modifyMood(getRandomInt(4));
                    prefs.putInteger("moodSanatate", moodSanatate);
                    prefs.flush();
                    prefs.putInteger("moodEducatie", moodEducatie);
                    prefs.flush();
                    prefs.putInteger("moodDrumuri", moodDrumuri);
                    prefs.flush();
                    prefs.putInteger("moodSport", moodSport);
                    prefs.flush();
                    prefs.putInteger("moodEconomie", moodEconomie);
                    prefs.flush();
                    prefs.putInteger("moodAgricultura", moodAgricultura);
                    prefs.flush();
                    getFreeBonus();
                    domeniul = 4;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        sportButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        sportButton.setPosition(zeroX + gameWidth / 70, (zeroY + gameHeight / 1.7f) - sportButton.getHeight() * 3);


        economieButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        economieButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (money < moneyToBuyLvl[prefs.getInteger("lvlEconomie")] && !freeBonusUpgrade5) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade5) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlEconomie")];
                    }
                    prefs.putInteger("lvlEconomie", prefs.getInteger("lvlEconomie") + 1);
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    setMoneyLevels();

                    addMood(5);
                    modifyMood(getRandomInt(5));
                    prefs.putInteger("moodSanatate", moodSanatate);
                    prefs.flush();
                    prefs.putInteger("moodEducatie", moodEducatie);
                    prefs.flush();
                    prefs.putInteger("moodDrumuri", moodDrumuri);
                    prefs.flush();
                    prefs.putInteger("moodSport", moodSport);
                    prefs.flush();
                    prefs.putInteger("moodEconomie", moodEconomie);
                    prefs.flush();
                    prefs.putInteger("moodAgricultura", moodAgricultura);
                    prefs.flush();
                    getFreeBonus();
                    domeniul = 5;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        economieButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        economieButton.setPosition(zeroX + gameWidth / 70, (zeroY + gameHeight / 1.7f) - economieButton.getHeight() * 4);


        agriculturaButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        agriculturaButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (money < moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] && !freeBonusUpgrade6) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade6) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlAgricultura")];
                    }
                    prefs.putInteger("lvlAgricultura", prefs.getInteger("lvlAgricultura") + 1);
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    setMoneyLevels();

                    addMood(6);
                    modifyMood(getRandomInt(6));
                    prefs.putInteger("moodSanatate", moodSanatate);
                    prefs.flush();
                    prefs.putInteger("moodEducatie", moodEducatie);
                    prefs.flush();
                    prefs.putInteger("moodDrumuri", moodDrumuri);
                    prefs.flush();
                    prefs.putInteger("moodSport", moodSport);
                    prefs.flush();
                    prefs.putInteger("moodEconomie", moodEconomie);
                    prefs.flush();
                    prefs.putInteger("moodAgricultura", moodAgricultura);
                    prefs.flush();
                    getFreeBonus();
                    domeniul = 6;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        agriculturaButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        agriculturaButton.setPosition(zeroX + gameWidth / 70, (zeroY + gameHeight / 1.7f) - agriculturaButton.getHeight() * 5);


        sanatateButton.setVisible(false);
        sanatateButton.setTouchable(Touchable.disabled);
        educatieButton.setVisible(false);
        educatieButton.setTouchable(Touchable.disabled);
        drumuriButton.setVisible(false);
        drumuriButton.setTouchable(Touchable.disabled);
        sportButton.setVisible(false);
        sportButton.setTouchable(Touchable.disabled);
        economieButton.setVisible(false);
        economieButton.setTouchable(Touchable.disabled);
        agriculturaButton.setVisible(false);
        agriculturaButton.setTouchable(Touchable.disabled);

        buttonDa = new Button(skin.getDrawable("buttonDa"));
        buttonDa.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Accepts the pending decision for sector domeniul when that sector is at level 5,
                // 10 or 15. Choice 1 costs 2000, 10000 or 15000 and needs at least that much
                // money; it sets the mood to 4 and stores Locked false, LockedGood true. Choice 2
                // pays out the same amount, sets the mood to 1 and stores Locked true, LockedGood
                // false.
                boolean aplyChange = false;
                switch (domeniul) {
                    case 1:
                        // Nothing inside these blocks changes the stored level, so at most one of
                        // the three level checks in a case can match.
                        if (prefs.getInteger("lvlSanatate") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodSanatate = 4;
                                    prefs.putInteger("moodSanatate", moodSanatate);
                                    prefs.flush();
                                    prefs.putBoolean("moodSanatateLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodSanatateLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 2000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodSanatate = 1;
                                prefs.putInteger("moodSanatate", moodSanatate);
                                prefs.flush();
                                prefs.putBoolean("moodSanatateLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodSanatateLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlSanatate") == 10) {
                            if (bunRauPicked == 1) {
                                if (money >= 10000) {
                                    money -= 10000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodSanatate = 4;
                                    prefs.putInteger("moodSanatate", moodSanatate);
                                    prefs.flush();
                                    prefs.putBoolean("moodSanatateLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodSanatateLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 10000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodSanatate = 1;
                                prefs.putInteger("moodSanatate", moodSanatate);
                                prefs.flush();
                                prefs.putBoolean("moodSanatateLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodSanatateLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlSanatate") == 15) {
                            if (bunRauPicked == 1) {
                                if (money >= 15000) {
                                    money -= 15000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodSanatate = 4;
                                    prefs.putInteger("moodSanatate", moodSanatate);
                                    prefs.flush();
                                    prefs.putBoolean("moodSanatateLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodSanatateLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 15000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodSanatate = 1;
                                prefs.putInteger("moodSanatate", moodSanatate);
                                prefs.flush();
                                prefs.putBoolean("moodSanatateLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodSanatateLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        break;
                    case 2:
                        if (prefs.getInteger("lvlEducatie") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodEducatie = 4;
                                    prefs.putInteger("moodEducatie", moodEducatie);
                                    prefs.flush();
                                    prefs.putBoolean("moodEducatieLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodEducatieLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 2000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodEducatie = 1;
                                prefs.putInteger("moodEducatie", moodEducatie);
                                prefs.flush();
                                prefs.putBoolean("moodEducatieLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodEducatieLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlEducatie") == 10) {
                            if (bunRauPicked == 1) {
                                if (money >= 10000) {
                                    money -= 10000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodEducatie = 4;
                                    prefs.putInteger("moodEducatie", moodEducatie);
                                    prefs.flush();
                                    prefs.putBoolean("moodEducatieLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodEducatieLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 10000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodEducatie = 1;
                                prefs.putInteger("moodEducatie", moodEducatie);
                                prefs.flush();
                                prefs.putBoolean("moodEducatieLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodEducatieLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlEducatie") == 15) {
                            if (bunRauPicked == 1) {
                                if (money >= 15000) {
                                    money -= 15000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodEducatie = 4;
                                    prefs.putInteger("moodEducatie", moodEducatie);
                                    prefs.flush();
                                    prefs.putBoolean("moodEducatieLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodEducatieLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 15000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodEducatie = 1;
                                prefs.putInteger("moodEducatie", moodEducatie);
                                prefs.flush();
                                prefs.putBoolean("moodEducatieLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodEducatieLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        break;
                    case 3:
                        if (prefs.getInteger("lvlDrumuri") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodDrumuri = 4;
                                    prefs.putInteger("moodDrumuri", moodDrumuri);
                                    prefs.flush();
                                    prefs.putBoolean("moodDrumuriLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodDrumuriLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 2000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodDrumuri = 1;
                                prefs.putInteger("moodDrumuri", moodDrumuri);
                                prefs.flush();
                                prefs.putBoolean("moodDrumuriLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodDrumuriLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlDrumuri") == 10) {
                            if (bunRauPicked == 1) {
                                if (money >= 10000) {
                                    money -= 10000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodDrumuri = 4;
                                    prefs.putInteger("moodDrumuri", moodDrumuri);
                                    prefs.flush();
                                    prefs.putBoolean("moodDrumuriLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodDrumuriLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 10000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodDrumuri = 1;
                                prefs.putInteger("moodDrumuri", moodDrumuri);
                                prefs.flush();
                                prefs.putBoolean("moodDrumuriLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodDrumuriLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlDrumuri") == 15) {
                            if (bunRauPicked == 1) {
                                if (money >= 15000) {
                                    money -= 15000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodDrumuri = 4;
                                    prefs.putInteger("moodDrumuri", moodDrumuri);
                                    prefs.flush();
                                    prefs.putBoolean("moodDrumuriLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodDrumuriLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 15000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodDrumuri = 1;
                                prefs.putInteger("moodDrumuri", moodDrumuri);
                                prefs.flush();
                                prefs.putBoolean("moodDrumuriLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodDrumuriLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        break;
                    case 4:
                        if (prefs.getInteger("lvlSport") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodSport = 4;
                                    prefs.putInteger("moodSport", moodSport);
                                    prefs.flush();
                                    prefs.putBoolean("moodSportLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodSportLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 2000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodSport = 1;
                                prefs.putInteger("moodSport", moodSport);
                                prefs.flush();
                                prefs.putBoolean("moodSportLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodSportLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlSport") == 10) {
                            if (bunRauPicked == 1) {
                                if (money >= 10000) {
                                    money -= 10000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodSport = 4;
                                    prefs.putInteger("moodSport", moodSport);
                                    prefs.flush();
                                    prefs.putBoolean("moodSportLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodSportLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 10000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodSport = 1;
                                prefs.putInteger("moodSport", moodSport);
                                prefs.flush();
                                prefs.putBoolean("moodSportLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodSportLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlSport") == 15) {
                            if (bunRauPicked == 1) {
                                if (money >= 15000) {
                                    money -= 15000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodSport = 4;
                                    prefs.putInteger("moodSport", moodSport);
                                    prefs.flush();
                                    prefs.putBoolean("moodSportLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodSportLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 15000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodSport = 1;
                                prefs.putInteger("moodSport", moodSport);
                                prefs.flush();
                                prefs.putBoolean("moodSportLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodSportLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        break;
                    case 5:
                        if (prefs.getInteger("lvlEconomie") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodEconomie = 4;
                                    prefs.putInteger("moodEconomie", moodEconomie);
                                    prefs.flush();
                                    prefs.putBoolean("moodEconomieLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodEconomieLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 2000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodEconomie = 1;
                                prefs.putInteger("moodEconomie", moodEconomie);
                                prefs.flush();
                                prefs.putBoolean("moodEconomieLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodEconomieLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlEconomie") == 10) {
                            if (bunRauPicked == 1) {
                                if (money >= 10000) {
                                    money -= 10000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodEconomie = 4;
                                    prefs.putInteger("moodEconomie", moodEconomie);
                                    prefs.flush();
                                    prefs.putBoolean("moodEconomieLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodEconomieLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 10000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodEconomie = 1;
                                prefs.putInteger("moodEconomie", moodEconomie);
                                prefs.flush();
                                prefs.putBoolean("moodEconomieLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodEconomieLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlEconomie") == 15) {
                            if (bunRauPicked == 1) {
                                if (money >= 15000) {
                                    money -= 15000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodEconomie = 4;
                                    prefs.putInteger("moodEconomie", moodEconomie);
                                    prefs.flush();
                                    prefs.putBoolean("moodEconomieLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodEconomieLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 15000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodEconomie = 1;
                                prefs.putInteger("moodEconomie", moodEconomie);
                                prefs.flush();
                                prefs.putBoolean("moodEconomieLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodEconomieLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        break;
                    case 6:
                        if (prefs.getInteger("lvlAgricultura") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodAgricultura = 4;
                                    prefs.putInteger("moodAgricultura", moodAgricultura);
                                    prefs.flush();
                                    prefs.putBoolean("moodAgriculturaLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodAgriculturaLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 2000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodAgricultura = 1;
                                prefs.putInteger("moodAgricultura", moodAgricultura);
                                prefs.flush();
                                prefs.putBoolean("moodAgriculturaLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodAgriculturaLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlAgricultura") == 10) {
                            if (bunRauPicked == 1) {
                                if (money >= 10000) {
                                    money -= 10000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodAgricultura = 4;
                                    prefs.putInteger("moodAgricultura", moodAgricultura);
                                    prefs.flush();
                                    prefs.putBoolean("moodAgriculturaLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodAgriculturaLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 10000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodAgricultura = 1;
                                prefs.putInteger("moodAgricultura", moodAgricultura);
                                prefs.flush();
                                prefs.putBoolean("moodAgriculturaLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodAgriculturaLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        if (prefs.getInteger("lvlAgricultura") == 15) {
                            if (bunRauPicked == 1) {
                                if (money >= 15000) {
                                    money -= 15000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    moodAgricultura = 4;
                                    prefs.putInteger("moodAgricultura", moodAgricultura);
                                    prefs.flush();
                                    prefs.putBoolean("moodAgriculturaLocked", false);
                                    prefs.flush();
                                    prefs.putBoolean("moodAgriculturaLockedGood", true);
                                    prefs.flush();
                                    cashSound.play(0.5f);
                                    aplyChange = true;
                                } else {
                                    wrongSound.play(0.5f);
                                }
                            }
                            if (bunRauPicked == 2) {
                                money += 15000;
                                prefs.putInteger("money", money);
                                prefs.flush();
                                moodAgricultura = 1;
                                prefs.putInteger("moodAgricultura", moodAgricultura);
                                prefs.flush();
                                prefs.putBoolean("moodAgriculturaLocked", true);
                                prefs.flush();
                                prefs.putBoolean("moodAgriculturaLockedGood", false);
                                prefs.flush();
                                cashSound.play(0.5f);
                                aplyChange = true;
                            }
                        }
                        break;
                }
                // The dialog closes only when a change was applied. A choice 1 without enough
                // money, a level other than 5, 10 or 15, or a bunRauPicked outside 1..2 leaves the
                // dialog open with its buttons still active. Setting domeniul and bunRauPicked to
                // 0 afterwards makes any stray click match no case.
                if (aplyChange) {
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                    backInMenuButton.setVisible(true);
                    backInMenuButton.setTouchable(Touchable.enabled);
                    sanatateButton.setVisible(true);
                    sanatateButton.setTouchable(Touchable.enabled);
                    educatieButton.setVisible(true);
                    educatieButton.setTouchable(Touchable.enabled);
                    drumuriButton.setVisible(true);
                    drumuriButton.setTouchable(Touchable.enabled);
                    sportButton.setVisible(true);
                    sportButton.setTouchable(Touchable.enabled);
                    economieButton.setVisible(true);
                    economieButton.setTouchable(Touchable.enabled);
                    agriculturaButton.setVisible(true);
                    agriculturaButton.setTouchable(Touchable.enabled);
                    infoInvestButton.setVisible(true);
                    infoInvestButton.setTouchable(Touchable.enabled);
                    domeniul = 0;
                    bunRauPicked = 0;
                }
            }
        });
        buttonDa.setSize(gameWidth / 3, gameHeight / 12);
        buttonDa.setPosition(zeroX + gameWidth / 2 + buttonDa.getWidth() / 5, zeroY + gameHeight / 2.65f);


        buttonNu = new Button(skin.getDrawable("buttonNu"));
        buttonNu.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Declines the pending decision. Unlike buttonDa, it always closes the dialog.
                // Declining choice 1 clears that sector's LockedGood key, calls modifyMood with
                // the sector number and stores the mood. Declining choice 2 changes nothing
                // stored.
                switch (domeniul) {
                    case 1:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodSanatateLockedGood", false);
                            prefs.flush();
                            modifyMood(1);
                            prefs.putInteger("moodSanatate", moodSanatate);
                            prefs.flush();
                            wrongSound.play(0.5f);
                        }
                        if (bunRauPicked == 2) {
                            clickSound.play(0.5f);
                        }
                        break;
                    case 2:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodEducatieLockedGood", false);
                            prefs.flush();
                            modifyMood(2);
                            prefs.putInteger("moodEducatie", moodEducatie);
                            prefs.flush();
                            wrongSound.play(0.5f);
                        }
                        if (bunRauPicked == 2) {
                            clickSound.play(0.5f);
                        }
                        break;
                    case 3:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodDrumuriLockedGood", false);
                            prefs.flush();
                            modifyMood(3);
                            prefs.putInteger("moodDrumuri", moodDrumuri);
                            prefs.flush();
                            wrongSound.play(0.5f);
                        }
                        if (bunRauPicked == 2) {
                            clickSound.play(0.5f);
                        }
                        break;
                    case 4:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodSportLockedGood", false);
                            prefs.flush();
                            modifyMood(4);
                            prefs.putInteger("moodSport", moodSport);
                            prefs.flush();
                            wrongSound.play(0.5f);
                        }
                        if (bunRauPicked == 2) {
                            clickSound.play(0.5f);
                        }
                        break;
                    case 5:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodEconomieLockedGood", false);
                            prefs.flush();
                            modifyMood(5);
                            prefs.putInteger("moodEconomie", moodEconomie);
                            prefs.flush();
                            wrongSound.play(0.5f);
                        }
                        if (bunRauPicked == 2) {
                            clickSound.play(0.5f);
                        }
                        break;
                    case 6:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodAgriculturaLockedGood", false);
                            prefs.flush();
                            modifyMood(6);
                            prefs.putInteger("moodAgricultura", moodAgricultura);
                            prefs.flush();
                            wrongSound.play(0.5f);
                        }
                        if (bunRauPicked == 2) {
                            clickSound.play(0.5f);
                        }
                        break;
                }
                buttonDa.setVisible(false);
                buttonDa.setTouchable(Touchable.disabled);
                buttonNu.setVisible(false);
                buttonNu.setTouchable(Touchable.disabled);
                backInMenuButton.setVisible(true);
                backInMenuButton.setTouchable(Touchable.enabled);
                sanatateButton.setVisible(true);
                sanatateButton.setTouchable(Touchable.enabled);
                educatieButton.setVisible(true);
                educatieButton.setTouchable(Touchable.enabled);
                drumuriButton.setVisible(true);
                drumuriButton.setTouchable(Touchable.enabled);
                sportButton.setVisible(true);
                sportButton.setTouchable(Touchable.enabled);
                economieButton.setVisible(true);
                economieButton.setTouchable(Touchable.enabled);
                agriculturaButton.setVisible(true);
                agriculturaButton.setTouchable(Touchable.enabled);
                infoInvestButton.setVisible(true);
                infoInvestButton.setTouchable(Touchable.enabled);
                domeniul = 0;
                bunRauPicked = 0;
            }
        });
        buttonNu.setSize(gameWidth / 3, gameHeight / 12);
        buttonNu.setPosition(zeroX + gameWidth / 2 - buttonNu.getWidth() * 1.2f, zeroY + gameHeight / 2.65f);

        buttonDa.setVisible(false);
        buttonDa.setTouchable(Touchable.disabled);
        buttonNu.setVisible(false);
        buttonNu.setTouchable(Touchable.disabled);


        // The one way back from the select, invest and info screens to the main menu. It hides
        // every sub-menu control whatever is open. It also puts the play button back at its menu
        // position, which the select screen had moved.
        backInMenuButton = new Button(skin.getDrawable("backButton"));
        backInMenuButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                sanatateButton.setVisible(false);
                sanatateButton.setTouchable(Touchable.disabled);
                educatieButton.setVisible(false);
                educatieButton.setTouchable(Touchable.disabled);
                drumuriButton.setVisible(false);
                drumuriButton.setTouchable(Touchable.disabled);
                sportButton.setVisible(false);
                sportButton.setTouchable(Touchable.disabled);
                economieButton.setVisible(false);
                economieButton.setTouchable(Touchable.disabled);
                agriculturaButton.setVisible(false);
                agriculturaButton.setTouchable(Touchable.disabled);
                backInMenuButton.setVisible(false);
                backInMenuButton.setTouchable(Touchable.disabled);

                infoInvestButton.setVisible(false);
                infoInvestButton.setTouchable(Touchable.disabled);
                nextInfoButton.setVisible(false);
                nextInfoButton.setTouchable(Touchable.disabled);
                closeInfoButton.setVisible(false);
                closeInfoButton.setTouchable(Touchable.disabled);

                selectDancilaButton.setVisible(false);
                selectDancilaButton.setTouchable(Touchable.disabled);
                selectBaseButton.setVisible(false);
                selectBaseButton.setTouchable(Touchable.disabled);
                selectIohanisButton.setVisible(false);
                selectIohanisButton.setTouchable(Touchable.disabled);
                selectBecaliButton.setVisible(false);
                selectBecaliButton.setTouchable(Touchable.disabled);
                cumparaButton.setVisible(false);
                cumparaButton.setTouchable(Touchable.disabled);

                playButton.setVisible(true);
                playButton.setTouchable(Touchable.enabled);
                selectButton.setVisible(true);
                selectButton.setTouchable(Touchable.enabled);
                investButton.setVisible(true);
                investButton.setTouchable(Touchable.enabled);
                playButton.setPosition(zeroX + gameWidth / 2 - playButton.getWidth() / 2, zeroY + gameHeight / 2 - playButton.getHeight() / 1.5f);

                showSelections = false;
                delimitareOn = true;
                investMenuShow = false;
                showInfoInvest = 0;
                clickSound.play(0.5f);
            }
        });
        backInMenuButton.setSize(gameWidth / 10, gameHeight / 20);
        backInMenuButton.setPosition(zeroX + backInMenuButton.getWidth() / 2, zeroY + backInMenuButton.getHeight());

        backInMenuButton.setVisible(false);
        backInMenuButton.setTouchable(Touchable.disabled);


        // Leaves the game-lost popup for the main menu. Clearing gameLostIndication removes the
        // popup, and the button hides itself.
        startFromLostButton = new Button(skinInvest.getDrawable("nextButton"));
        startFromLostButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                sanatateButton.setVisible(false);
                sanatateButton.setTouchable(Touchable.disabled);
                educatieButton.setVisible(false);
                educatieButton.setTouchable(Touchable.disabled);
                drumuriButton.setVisible(false);
                drumuriButton.setTouchable(Touchable.disabled);
                sportButton.setVisible(false);
                sportButton.setTouchable(Touchable.disabled);
                economieButton.setVisible(false);
                economieButton.setTouchable(Touchable.disabled);
                agriculturaButton.setVisible(false);
                agriculturaButton.setTouchable(Touchable.disabled);
                backInMenuButton.setVisible(false);
                backInMenuButton.setTouchable(Touchable.disabled);

                infoInvestButton.setVisible(false);
                infoInvestButton.setTouchable(Touchable.disabled);
                nextInfoButton.setVisible(false);
                nextInfoButton.setTouchable(Touchable.disabled);
                closeInfoButton.setVisible(false);
                closeInfoButton.setTouchable(Touchable.disabled);

                startFromLostButton.setVisible(false);
                startFromLostButton.setTouchable(Touchable.disabled);
                playButton.setVisible(true);
                playButton.setTouchable(Touchable.enabled);
                selectButton.setVisible(true);
                selectButton.setTouchable(Touchable.enabled);
                investButton.setVisible(true);
                investButton.setTouchable(Touchable.enabled);

                delimitareOn = true;
                investMenuShow = false;
                showInfoInvest = 0;
                gameLostIndication = false;
                clickSound.play(0.5f);
            }
        });
        startFromLostButton.setSize(gameWidth / 4, gameHeight / 8);
        startFromLostButton.setPosition(zeroX + gameWidth / 2 - startFromLostButton.getWidth() / 2, zeroY + gameHeight / 3.5f);

        startFromLostButton.setVisible(false);
        startFromLostButton.setTouchable(Touchable.disabled);


        // Opens page 1 of the six info pages. The invest rows stay visible behind the page but are
        // made untouchable. stageStart sees input before stageInvest, so without this the rows
        // lying under the next button would take its taps.
        infoInvestButton = new Button(skinInvest.getDrawable("infoButtonUp"), skinInvest.getDrawable("infoButtonDown"));
        infoInvestButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                showInfoInvest = 1;
                nextInfoButton.setVisible(true);
                nextInfoButton.setTouchable(Touchable.enabled);
                closeInfoButton.setVisible(true);
                closeInfoButton.setTouchable(Touchable.enabled);
                sanatateButton.setTouchable(Touchable.disabled);
                educatieButton.setTouchable(Touchable.disabled);
                drumuriButton.setTouchable(Touchable.disabled);
                sportButton.setTouchable(Touchable.disabled);
                economieButton.setTouchable(Touchable.disabled);
                agriculturaButton.setTouchable(Touchable.disabled);
                backInMenuButton.setTouchable(Touchable.disabled);
                infoInvestButton.setTouchable(Touchable.disabled);
                clickSound.play();
            }
        });
        infoInvestButton.setSize(gameHeight / 6.5f, gameHeight / 13);
        infoInvestButton.setPosition(zeroX + gameWidth / 1.5f, zeroY + gameHeight / 25f);

        infoInvestButton.setVisible(false);
        infoInvestButton.setTouchable(Touchable.disabled);


        nextInfoButton = new Button(skinInvest.getDrawable("nextButton"));
        nextInfoButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Pages run 1..6 and 0 means none is shown. The next button hides itself on page
                // 6, so the count never goes past it.
                if (showInfoInvest < 6) {
                    showInfoInvest++;
                }
                if (showInfoInvest == 6) {
                    nextInfoButton.setVisible(false);
                    nextInfoButton.setTouchable(Touchable.disabled);
                }
                clickSound.play();
            }
        });
        nextInfoButton.setSize(gameWidth / 7, gameHeight / 14);
        nextInfoButton.setPosition(zeroX + gameWidth - nextInfoButton.getWidth() * 1.6f, zeroY + gameHeight / 2.25f);

        nextInfoButton.setVisible(false);
        nextInfoButton.setTouchable(Touchable.disabled);


        closeInfoButton = new Button(skinInvest.getDrawable("closeButton"));
        closeInfoButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Closing returns touch to everything the info button disabled, including the info
                // button itself.
                showInfoInvest = 0;
                nextInfoButton.setVisible(false);
                nextInfoButton.setTouchable(Touchable.disabled);
                closeInfoButton.setVisible(false);
                closeInfoButton.setTouchable(Touchable.disabled);

                backInMenuButton.setTouchable(Touchable.enabled);
                sanatateButton.setTouchable(Touchable.enabled);
                educatieButton.setTouchable(Touchable.enabled);
                drumuriButton.setTouchable(Touchable.enabled);
                sportButton.setTouchable(Touchable.enabled);
                economieButton.setTouchable(Touchable.enabled);
                agriculturaButton.setTouchable(Touchable.enabled);
                infoInvestButton.setTouchable(Touchable.enabled);
                clickSound.play();
            }
        });
        closeInfoButton.setSize(gameHeight / 15, gameHeight / 15);
        closeInfoButton.setPosition(zeroX + gameWidth / 1.15f, zeroY + gameHeight / 1.3f);

        closeInfoButton.setVisible(false);
        closeInfoButton.setTouchable(Touchable.disabled);

        stageStart.addActor(playButton);
        stageStart.addActor(selectButton);
        stageStart.addActor(selectIohanisButton);
        stageStart.addActor(selectDancilaButton);
        stageStart.addActor(selectBaseButton);
        stageStart.addActor(selectBecaliButton);
        stageStart.addActor(cumparaButton);
        stageStart.addActor(investButton);
        stageStart.addActor(sanatateButton);
        stageStart.addActor(educatieButton);
        stageStart.addActor(drumuriButton);
        stageStart.addActor(sportButton);
        stageStart.addActor(economieButton);
        stageStart.addActor(agriculturaButton);
        stageStart.addActor(backInMenuButton);
        stageStart.addActor(infoInvestButton);
        // stageInvest holds the popup controls. It comes after stageStart in the multiplexer, so
        // it gets only the touches stageStart leaves unhandled.
        stageInvest.addActor(nextInfoButton);
        stageInvest.addActor(closeInfoButton);
        stageInvest.addActor(buttonDa);
        stageInvest.addActor(buttonNu);
        stageInvest.addActor(startFromLostButton);

        // Group.addActor first removes an actor from its current parent. After these four lines
        // the select buttons therefore belong to stageHideBG only, and stageStart no longer holds
        // them.
        stageHideBG.addActor(selectIohanisButton);
        stageHideBG.addActor(selectDancilaButton);
        stageHideBG.addActor(selectBaseButton);
        stageHideBG.addActor(selectBecaliButton);

        // Leaves a running round for the menu. gameState 1 freezes the round clock, since the
        // first timer task acts only in state 2. The score is dropped, and music.stop ends every
        // looping instance started by the play buttons.
        backButton = new Button(skin.getDrawable("backButton"));
        backButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                gameState = 1;
                score = 0;
                playButton.setTouchable(Touchable.enabled);
                playButton.setVisible(true);
                selectButton.setTouchable(Touchable.enabled);
                selectButton.setVisible(true);
                investButton.setTouchable(Touchable.enabled);
                investButton.setVisible(true);
                delimitareOn = true;
                investMenuShow = false;
                music.stop();
                clickSound.play(0.5f);
            }
        });
        backButton.setSize(gameWidth / 10, gameHeight / 20);
        backButton.setPosition(zeroX + backButton.getWidth() / 2, zeroY + gameHeight - backButton.getHeight() * 1.3f);

        stageInGame.addActor(backButton);

        playAgainButton = new Button(skin.getDrawable("playAgainButtonUp"), skin.getDrawable("playAgainButtonDown"));
        playAgainButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Starts the next round from the results screen. Every flag the three timer tasks
                // depend on is reset: startCalcCounter and showResults are cleared so the results
                // and chart tasks go idle, calcCounter is zeroed so the == 3 trigger can fire
                // again, and the bar is refilled to restart the round clock.
                gameState = 2;
                score = 0;
                addMoneyFlag = true;
                startCalcCounter = false;
                showResults = false;
                drawText = false;
                calcCounter = 0;
                // The chart counters must start from zero. If counterChart began above the per-bar
                // counters, the end-of-round condition would hold on the first tick, before any
                // bar had grown.
                counterChart = 0;
                counterChart1 = 0;
                counterChart2 = 0;
                counterChart3 = 0;
                loadingBarWidth = boxWH * 4;
                loadingBarSprite.setSize(loadingBarWidth, boxWH);
                // The results task works out the new targets from the current values of these
                // three fields. They must be back at the full height F before the next round;
                // otherwise each round's bars would be a share of the previous round's shares.
                maxChartSize = gameHeight / 3.2f;
                maxChartSize2 = gameHeight / 3.2f;
                maxChartSize3 = gameHeight / 3.2f;
                chartSize = 0;
                chartSize2 = 0;
                chartSize3 = 0;

                // setPosition resets only the polygon's translation; its vertices are the ones
                // built in show.
                p.setPosition(0, 0);
                a = zeroY + gameHeight / 9.14f;
                b = false;
                ballReady = false;
                cannonReady = true;
                ballMove = true;
                explosionReady = false;
                collisionReady = true;
                explosionAnimation.stateTime = 1;
                playAgainButton.setTouchable(Touchable.disabled);
                playAgainButton.setVisible(false);
                goToInvestButton.setTouchable(Touchable.disabled);
                goToInvestButton.setVisible(false);
                clickSound.play(0.5f);
                music.loop(0.1f);
            }
        });
        playAgainButton.setSize(gameWidth / 1.5f, gameHeight / 10);
        playAgainButton.setPosition(zeroX + gameWidth / 2 - playAgainButton.getWidth() / 2, zeroY + gameHeight / 5.5f);
        playAgainButton.setTouchable(Touchable.disabled);
        playAgainButton.setVisible(false);

        goToInvestButton = new Button(skin.getDrawable("investButtonUp"), skin.getDrawable("investButtonDown"));
        goToInvestButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Same reset as play again, but it returns to gameState 1 and opens the invest
                // menu directly instead of starting a round.
                gameState = 1;
                score = 0;
                addMoneyFlag = true;
                startCalcCounter = false;
                showResults = false;
                drawText = false;
                calcCounter = 0;
                counterChart = 0;
                counterChart1 = 0;
                counterChart2 = 0;
                counterChart3 = 0;
                loadingBarWidth = boxWH * 4;
                loadingBarSprite.setSize(loadingBarWidth, boxWH);
                maxChartSize = gameHeight / 3.2f;
                maxChartSize2 = gameHeight / 3.2f;
                maxChartSize3 = gameHeight / 3.2f;
                chartSize = 0;
                chartSize2 = 0;
                chartSize3 = 0;

                p.setPosition(0, 0);
                a = zeroY + gameHeight / 9.14f;
                b = false;
                ballReady = false;
                cannonReady = true;
                ballMove = true;
                explosionReady = false;
                collisionReady = true;
                explosionAnimation.stateTime = 1;
                playAgainButton.setTouchable(Touchable.disabled);
                playAgainButton.setVisible(false);
                goToInvestButton.setTouchable(Touchable.disabled);
                goToInvestButton.setVisible(false);

                investButton.setTouchable(Touchable.disabled);
                investButton.setVisible(false);
                playButton.setTouchable(Touchable.disabled);
                playButton.setVisible(false);
                selectButton.setTouchable(Touchable.disabled);
                selectButton.setVisible(false);
                backInMenuButton.setVisible(true);
                backInMenuButton.setTouchable(Touchable.enabled);
                sanatateButton.setVisible(true);
                sanatateButton.setTouchable(Touchable.enabled);
                educatieButton.setVisible(true);
                educatieButton.setTouchable(Touchable.enabled);
                drumuriButton.setVisible(true);
                drumuriButton.setTouchable(Touchable.enabled);
                sportButton.setVisible(true);
                sportButton.setTouchable(Touchable.enabled);
                economieButton.setVisible(true);
                economieButton.setTouchable(Touchable.enabled);
                agriculturaButton.setVisible(true);
                agriculturaButton.setTouchable(Touchable.enabled);
                delimitareOn = false;
                investMenuShow = true;
                clickSound.play(0.5f);
            }
        });
        goToInvestButton.setSize(gameWidth / 3, gameHeight / 10);
        goToInvestButton.setPosition(zeroX + gameWidth / 2 - goToInvestButton.getWidth() / 2, zeroY + gameHeight / 15);
        goToInvestButton.setTouchable(Touchable.disabled);
        goToInvestButton.setVisible(false);

        stageGameOver.addActor(playAgainButton);
        stageGameOver.addActor(goToInvestButton);

        // An InputMultiplexer offers each event to its processors in the order they were added and
        // stops at the first one that returns true. The stages therefore see touches before the
        // world processor, which gets only the events no stage handled. Reordering these lines
        // changes which control takes a tap.
        multiplexer.addProcessor(stageStart);
        multiplexer.addProcessor(stageHideBG);
        multiplexer.addProcessor(stageInvest);
        multiplexer.addProcessor(stageInGame);
        multiplexer.addProcessor(stageGameOver);
        // This processor fires the cannon. It acts only on touch-up, only while a round runs
        // (gameState 2) and only when cannonReady is set. It clears cannonReady straight away, so
        // one tap gives exactly one shot.
        multiplexer.addProcessor(new WorldController() {
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                if (cannonReady == true && gameState == 2) {
                    cannonAnimation.stateTime = 0;
                    // The qualifier makes sure GameScreen's own field b is set, even if
                    // WorldController declares a member with the same name.
                    GameScreen.this.b = true;
                    // Rolls a citizen type in 1..4 again and again until it differs from the
                    // previous shot's type. prevCounterCetateni is updated right after, so the
                    // same type is never picked twice in a row by this loop.
                    while (counterCetateni == prevCounterCetateni) {
                        counterCetateni = rand.nextInt(4) + 1;
                    }
                    prevCounterCetateni = counterCetateni;
                    cannonReady = false;
                }
                // Both handlers return true. As the last processor it claims every touch the
                // stages let through.
                return true;
            }

            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                return true;
            }
        });
        Gdx.input.setInputProcessor(multiplexer);

        FileHandle fontFile = Gdx.files.internal("font/Roboto-Black.ttf");
        generator = new FreeTypeFontGenerator(fontFile);
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Font sizes are fractions of the width, truncated to whole pixels. On a 1080-wide screen
        // this font is 108 px, yourScore 90, descriptionResult, levelNumbers and investButtonsFont
        // 67, mesajMoneyPersFont 77 and upgradeCost 43.
        parameter.size = (int) (gameWidth / 10);
        parameter.color = Color.WHITE;

        FileHandle fontFile2 = Gdx.files.internal("font/Roboto-Black.ttf");
        generator2 = new FreeTypeFontGenerator(fontFile2);
        parameter2 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter2.size = (int) (gameWidth / 12);
        parameter2.color = Color.WHITE;

        // parameter2 is reused for six fonts. generateFont reads size and colour at the moment it
        // is called, so each pair of settings must come before its own call. All of them are
        // generated from generator.
        indexScore = generator.generateFont(parameter);
        yourScore = generator.generateFont(parameter2);

        parameter2.size = (int) (gameWidth / 16);
        parameter2.color = Color.WHITE;
        descriptionResult = generator.generateFont(parameter2);

        parameter2.size = (int) (gameWidth / 16);
        parameter2.color = Color.BLACK;
        levelNumbers = generator.generateFont(parameter2);

        parameter2.size = (int) (gameWidth / 14);
        parameter2.color = Color.BLACK;
        mesajMoneyPersFont = generator.generateFont(parameter2);

        parameter2.size = (int) (gameWidth / 25);
        parameter2.color = Color.BLACK;
        upgradeCost = generator.generateFont(parameter2);

        parameter2.size = (int) (gameWidth / 16);
        parameter2.color = Color.BLACK;
        investButtonsFont = generator.generateFont(parameter2);

        // java.util.Timer runs all four tasks one after another on its own single background
        // thread, not on the libGDX render thread. Because of that, the fields these tasks change
        // are written from that thread while render reads them. The period of each task is its
        // last argument, in milliseconds.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // This is the round clock. Each second the bar loses boxWH / 20 from its starting
                // width of boxWH * 4, so a round lasts about 80 ticks at any screen size. Float
                // rounding can add one more tick. On a 1080-wide screen the bar is 288 px wide and
                // loses 3.6 px per second.
                if (gameState == 2 && loadingBarWidth > 0) {
                    loadingBarWidth -= boxWH / 20;
                    loadingBarSprite.setSize(loadingBarWidth, boxWH);
                }
                // This is checked in the same tick as the decrement above, so the round ends on
                // the very tick the bar reaches zero. Switching to state 3 both stops the
                // countdown and arms the results task through startCalcCounter.
                if (gameState == 2 && loadingBarWidth <= 0) {
                    gameState = 3;
                    startCalcCounter = true;
                    music.stop();
                }
            }

        }, 1000, 1000);

        // The results task. It idles until startCalcCounter is set when the round ends.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (startCalcCounter == true) {
                    calcCounter++;
                    // Results are computed only on the tick where calcCounter is exactly 3, about
                    // three seconds after the round ends. The counter keeps rising after that, so
                    // this block runs once per round. It runs again only after the play-again or
                    // go-to-invest buttons set calcCounter back to 0.
                    if (calcCounter == 3) {
                        showResults = true;
                        // A one-in-five chance of 10 extra points, given only when at least one
                        // hit was scored. It is applied before the cap, so the bonus never pushes
                        // the score past 58.
                        if (rand.nextInt(5) == 3 && score != 0) {
                            score += 10;
                        }
                        // The cap is 29 and not 30 because of the doubling that follows. 29
                        // doubles to 58 and leaves 60 - 58 = 2 for the random draw below. A cap of
                        // 30 would reach nextInt(0), which throws. Example: 25 hits plus the
                        // 10-point bonus is 35, which is held at 29 and then becomes 58.
                        if (score >= 30) {
                            score = 29;
                        }

                        // Turns the capped score into the three bar targets, each a share of the
                        // full height F = gameHeight / 3.2. The player's bar gets score/60 of F.
                        // The middle bar gets a random 1..(60 - score) sixtieths. The right bar
                        // gets what is left, so the three targets always add up to F and none is
                        // negative. Example with F = 600 and 12 hits: score doubles to 24, so your
                        // bar is 240; a draw of 10 makes the middle bar 100 and the right bar 260.
                        score *= 2;
                        maxChartSize = maxChartSize / 60 * score;
                        // This line reads maxChartSize2 before changing it, so it must still hold
                        // F here. It also relies on score being at most 58, which keeps the bound
                        // passed to nextInt at 2 or more. nextInt throws when given 0 or less.
                        maxChartSize2 = (rand.nextInt(60 - score) + 1) * (maxChartSize2 / 60);
                        maxChartSize3 = maxChartSize3 - maxChartSize2 - maxChartSize;
                    }

                }
            }

        }, 1000, 1000);

        // The chart animation task. It runs every 50 ms once showResults is set.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (showResults == true) {
                    counterChart++;
                    // Every 50 ms each bar that has not yet passed its target grows by F/60, which
                    // is 10 px when F is 600. The test is <=, so a bar always stops one step at or
                    // past its target, and a bar with target 0 still grows one step. A full-height
                    // bar takes 60 ticks, about three seconds.
                    if (chartSize <= maxChartSize) {
                        chartSize += (gameHeight / 3.2f) / 60;
                        counterChart1++;
                        // Your bar always grows at least once, because its target is never below
                        // 0. That means showAd is always set during a round. The end-of-round
                        // block below therefore runs exactly once, and clearing showAd there stops
                        // it from repeating.
                        showAd = true;
                    }
                    if (chartSize2 <= maxChartSize2) {
                        chartSize2 += (gameHeight / 3.2f) / 60;
                        counterChart2++;
                    }
                    if (chartSize3 <= maxChartSize3) {
                        chartSize3 += (gameHeight / 3.2f) / 60;
                        counterChart3++;
                    }
                    yourChartSprite.setSize(gameWidth / 5, chartSize);
                    otherChartSprite.setSize(gameWidth / 5, chartSize2);
                    otherChartSprite2.setSize(gameWidth / 5, chartSize3);

                    // counterChart counts every tick, while counterChart1..3 count only the ticks
                    // on which their bar grew. Once all three bars have missed at least one tick,
                    // counterChart is larger than each of them. That can only happen after every
                    // bar has stopped for good, since the sizes only ever grow.
                    if (counterChart > counterChart1 && counterChart > counterChart2 && counterChart > counterChart3) {
                        drawText = true;
                        if (showAd) {
                            // start ad

                            if (chartSize > chartSize2 && chartSize > chartSize3) {
                                soundWinner.play();
                            }

                            // This call and the button reveal run once per round, under the showAd
                            // guard. They are made from the timer thread like the rest of this
                            // task.
                            handler.showBannerAd(true);
                            playAgainButton.setTouchable(Touchable.enabled);
                            playAgainButton.setVisible(true);
                            goToInvestButton.setTouchable(Touchable.enabled);
                            goToInvestButton.setVisible(true);
                            showAd = false;
                        }
                    }
                }
            }

        }, 50, 50);

        // Raises freeBonusTransparency by 0.25 every 100 ms, that is 2.5 per second, for as long
        // as the timer runs. This task does not depend on gameState.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                freeBonusTransparency += 0.25f;
            }

        }, 100, 100);
    }
}
