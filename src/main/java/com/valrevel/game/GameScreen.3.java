package com.valrevel.game;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;

import java.util.Random;

/**
 * One screen drives the whole loop, with render branching on gameState: 1 for the menus, 2 for
 * play, 3 for results. The branches are separate ifs, so each one tests gameState as it stands
 * when reached.
 */
public class GameScreen implements Screen {
    boolean b;
    Sprite backBlurSprite;
    Animator ball1Animation;
    Animator ball2Animation;
    Animator ball3Animation;
    Animator ball4Animation;
    boolean ballReady;
    Animator baseAnimation;
    SpriteBatch batch;
    Sprite bazaTunSprite;
    Animator becaliAnimation;
    Sprite bgSprite;
    float boxWH;
    Sprite buttonGolFreeBonusSprite1;
    Sprite buttonGolFreeBonusSprite2;
    Sprite buttonGolFreeBonusSprite3;
    Sprite buttonGolFreeBonusSprite4;
    Sprite buttonGolFreeBonusSprite5;
    Sprite buttonGolFreeBonusSprite6;
    Sprite calculeazaSprite;
    Animator cannonAnimation;
    float centerX;
    float centerY;
    float chartSize;
    float chartSize2;
    float chartSize3;
    Sprite chartSprite;
    boolean collision;
    boolean collisionLost;
    boolean collisionLost2;
    boolean collisionLost3;
    boolean collisionWin;
    boolean collisionWin2;
    boolean collisionWin3;
    int curRandomReplica;
    Animator dancilaAnimation;
    BitmapFont descriptionResult;
    Sprite emoteHappySprite1;
    Sprite emoteHappySprite2;
    Sprite emoteHappySprite3;
    Sprite emoteHappySprite4;
    Sprite emoteHappySprite5;
    Sprite emoteHappySprite6;
    Sprite emoteMehSprite1;
    Sprite emoteMehSprite2;
    Sprite emoteMehSprite3;
    Sprite emoteMehSprite4;
    Sprite emoteMehSprite5;
    Sprite emoteMehSprite6;
    Sprite emoteOkSprite1;
    Sprite emoteOkSprite2;
    Sprite emoteOkSprite3;
    Sprite emoteOkSprite4;
    Sprite emoteOkSprite5;
    Sprite emoteOkSprite6;
    Sprite emoteSadSprite1;
    Sprite emoteSadSprite2;
    Sprite emoteSadSprite3;
    Sprite emoteSadSprite4;
    Sprite emoteSadSprite5;
    Sprite emoteSadSprite6;
    boolean endSoundReady;
    Animator explosionAnimation;
    boolean explosionReady;
    float gameHeight;
    Sprite gameLostSprite;
    int gameState;
    float gameWidth;
    float i;
    Sprite infoInvest1Sprite;
    Sprite infoInvest2Sprite;
    Sprite infoInvest3Sprite;
    Sprite infoInvest4Sprite;
    Sprite infoInvest5Sprite;
    Sprite infoInvest6Sprite;
    BitmapFont investButtonsFont;
    Animator iohanisAnimation;
    float j;
    BitmapFont levelNumbers;
    Sprite loadingBarOuterlineSprite;
    Sprite loadingBarSprite;
    Sprite logoSprite;
    Sprite meniuPanglicaSprite;
    Sprite menuMoneySprite;
    BitmapFont mesajMoneyPersFont;
    Sprite mesajPersBlocatSprite;
    Sprite mesajPersDeblocatSprite;
    /**
     * money and the per-area money fields count thousands, and the display code appends ".000".
     */
    int money;
    int moneyAgricultura;
    int moneyDrumuri;
    int moneyEconomie;
    int moneyEducatie;
    int moneySanatate;
    int moneySport;
    Sprite moneySprite;
    /**
     * Indexed by a saved level and holds prices in the same thousands unit as money.
     */
    int[] moneyToBuyLvl;
    Sprite otherChartSprite;
    Sprite otherChartSprite2;
    Polygon p;
    Polygon pBaza;
    Preferences prefs;
    int prevRandomReplica;
    Random rand;
    Sound replicaBasescu1;
    Sound replicaBasescu10;
    Sound replicaBasescu2;
    Sound replicaBasescu3;
    Sound replicaBasescu4;
    Sound replicaBasescu5;
    Sound replicaBasescu6;
    Sound replicaBasescu7;
    Sound replicaBasescu8;
    Sound replicaBasescu9;
    Sound replicaBecali1;
    Sound replicaBecali10;
    Sound replicaBecali2;
    Sound replicaBecali3;
    Sound replicaBecali4;
    Sound replicaBecali5;
    Sound replicaBecali6;
    Sound replicaBecali7;
    Sound replicaBecali8;
    Sound replicaBecali9;
    Sound replicaDancila1;
    Sound replicaDancila2;
    Sound replicaDancila3;
    Sound replicaDancila4;
    Sound replicaDancila5;
    Sound replicaDancila6;
    Sound replicaDancila7;
    Sound replicaDancila8;
    Sound replicaDancila9;
    Sound replicaIohanis1;
    Sound replicaIohanis10;
    Sound replicaIohanis2;
    Sound replicaIohanis3;
    Sound replicaIohanis4;
    Sound replicaIohanis5;
    Sound replicaIohanis6;
    Sound replicaIohanis7;
    Sound replicaIohanis8;
    Sound replicaIohanis9;
    int score;
    Sprite selectBaseLockedSprite;
    Sprite selectBaseSprite;
    Sprite selectBecaliSprite;


    /**
     * Called once per frame with delta in seconds. delta is not read anywhere in this method, so
     * every step of motion and rotation here advances per frame.
     */
    @Override
    public void render(float delta) {
        if (gameState == 1) {
            // stageHideBG is drawn before anything else, so it lies under the background and all
            // menu sprites.
            stageHideBG.act();
            stageHideBG.draw();
            batch.begin();
            bgSprite.draw(batch);
            if (delimitareOn)
                meniuPanglicaSprite.draw(batch);
            menuMoneySprite.draw(batch);
            // money counts thousands, and the text appends ".000". So 1234 shows "1.234.000" and
            // 1050 pads one zero to "1.050.000". Exactly 1000 falls through to the last branch as
            // "1.000.000", and 999 shows "999.000".
            if (money > 1000 && money % 1000 != 0 && money % 1000 >= 100)
                levelNumbers.draw(batch, money / 1000 + "." + money % 1000 + ".000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            else if (money > 1000 && money % 1000 != 0 && money % 1000 < 100)
                levelNumbers.draw(batch, money / 1000 + ".0" + money % 1000 + ".000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            else if (money < 1000)
                levelNumbers.draw(batch, money + ".000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            else if (money % 1000 == 0)
                levelNumbers.draw(batch, money / 1000 + ".000.000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            if (showSelections) {
                selectIohanisSprite.draw(batch);
                if (dancilaUnlocked)
                    selectDancilaSprite.draw(batch);
                else
                    selectDancilaLockedSprite.draw(batch);
                if (baseUnlocked)
                    selectBaseSprite.draw(batch);
                else
                    selectBaseLockedSprite.draw(batch);
                if (becaliUnlocked)
                    selectBecaliSprite.draw(batch);
                else
                    selectBecaliLockedSprite.draw(batch);
                // Case 1 has no locked branch, so the first character always shows as unlocked.
                // The prices in the locked messages are fixed strings, not read from any field. A
                // value outside 1 to 4 shows no message.
                switch (mesajSelectedPers) {
                    case 1:
                        mesajPersDeblocatSprite.draw(batch);
                        break;
                    case 2:
                        if (dancilaUnlocked)
                            mesajPersDeblocatSprite.draw(batch);
                        else {
                            mesajPersBlocatSprite.draw(batch);
                            mesajMoneyPersFont.draw(batch, "2.000.000", zeroX + gameWidth / 2.9f, zeroY + gameHeight / 3f);
                        }
                        break;
                    case 3:
                        if (baseUnlocked)
                            mesajPersDeblocatSprite.draw(batch);
                        else {
                            mesajPersBlocatSprite.draw(batch);
                            mesajMoneyPersFont.draw(batch, "3.000.000", zeroX + gameWidth / 2.9f, zeroY + gameHeight / 3f);
                        }
                        break;
                    case 4:
                        if (becaliUnlocked)
                            mesajPersDeblocatSprite.draw(batch);
                        else {
                            mesajPersBlocatSprite.draw(batch);
                            mesajMoneyPersFont.draw(batch, "5.000.000", zeroX + gameWidth / 2.9f, zeroY + gameHeight / 3f);
                        }
                        break;

                }
                if (showSelectedPlayer)
                    selectedPlayerSprite.draw(batch);
            }
            if (delimitareOn)
                logoSprite.draw(batch);
            // The batch is ended before each stage draws, so everything queued so far is flushed
            // first and lies beneath the stage's actors. The second batch pass then draws the
            // invest menu above stageStart.
            batch.end();
            stageStart.act();
            stageStart.draw();

            batch.begin();
            if (investMenuShow) {
                switch (moodSanatate) {
                    case 1:
                        emoteSadSprite1.draw(batch);
                        // setColor runs after draw, so the faded alpha shows from the next frame's
                        // draw onward. The tint is applied only when the saved flag is true, and
                        // getBoolean returns false for a missing key.
                        if (prefs.getBoolean("moodSanatateLocked"))
                            emoteSadSprite1.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                    case 2:
                        emoteMehSprite1.draw(batch);
                        break;
                    case 3:
                        emoteOkSprite1.draw(batch);
                        break;
                    case 4:
                        emoteHappySprite1.draw(batch);
                        if (prefs.getBoolean("moodSanatateLockedGood"))
                            emoteHappySprite1.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                }
                switch (moodEducatie) {
                    case 1:
                        emoteSadSprite2.draw(batch);
                        if (prefs.getBoolean("moodEducatieLocked"))
                            emoteSadSprite2.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                    case 2:
                        emoteMehSprite2.draw(batch);
                        break;
                    case 3:
                        emoteOkSprite2.draw(batch);
                        break;
                    case 4:
                        emoteHappySprite2.draw(batch);
                        if (prefs.getBoolean("moodEducatieLockedGood"))
                            emoteHappySprite2.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                }
                switch (moodDrumuri) {
                    case 1:
                        emoteSadSprite3.draw(batch);
                        if (prefs.getBoolean("moodDrumuriLocked"))
                            emoteSadSprite3.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                    case 2:
                        emoteMehSprite3.draw(batch);
                        break;
                    case 3:
                        emoteOkSprite3.draw(batch);
                        break;
                    case 4:
                        emoteHappySprite3.draw(batch);
                        if (prefs.getBoolean("moodDrumuriLockedGood"))
                            emoteHappySprite3.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                }
                switch (moodSport) {
                    case 1:
                        emoteSadSprite4.draw(batch);
                        if (prefs.getBoolean("moodSportLocked"))
                            emoteSadSprite4.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                    case 2:
                        emoteMehSprite4.draw(batch);
                        break;
                    case 3:
                        emoteOkSprite4.draw(batch);
                        break;
                    case 4:
                        emoteHappySprite4.draw(batch);
                        if (prefs.getBoolean("moodSportLockedGood"))
                            emoteHappySprite4.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                }
                switch (moodEconomie) {
                    case 1:
                        emoteSadSprite5.draw(batch);
                        if (prefs.getBoolean("moodEconomieLocked"))
                            emoteSadSprite5.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                    case 2:
                        emoteMehSprite5.draw(batch);
                        break;
                    case 3:
                        emoteOkSprite5.draw(batch);
                        break;
                    case 4:
                        emoteHappySprite5.draw(batch);
                        if (prefs.getBoolean("moodEconomieLockedGood"))
                            emoteHappySprite5.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                }
                switch (moodAgricultura) {
                    case 1:
                        emoteSadSprite6.draw(batch);
                        if (prefs.getBoolean("moodAgriculturaLocked"))
                            emoteSadSprite6.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                    case 2:
                        emoteMehSprite6.draw(batch);
                        break;
                    case 3:
                        emoteOkSprite6.draw(batch);
                        break;
                    case 4:
                        emoteHappySprite6.draw(batch);
                        if (prefs.getBoolean("moodAgriculturaLockedGood"))
                            emoteHappySprite6.setColor(1, 1, 1, freeBonusTransparency);
                        break;
                }

                descriptionResult.draw(batch, "Alege domeniul in care", zeroX + gameWidth / 8f, zeroY + gameHeight / 1.25f);
                descriptionResult.draw(batch, "ai dori sa investesti:", zeroX + gameWidth / 8f, zeroY + gameHeight / 1.32f);

                investButtonsFont.draw(batch, "Sanatate", zeroX + gameWidth / 3.05f, zeroY + gameHeight / 1.56f);
                investButtonsFont.draw(batch, "Educatie", zeroX + gameWidth / 3.0f, zeroY + (gameHeight / 1.56f) - (emoteOkSprite1.getHeight()));
                investButtonsFont.draw(batch, "Drumuri", zeroX + gameWidth / 2.9f, zeroY + (gameHeight / 1.56f) - (emoteOkSprite1.getHeight() * 2));
                investButtonsFont.draw(batch, "Sport", zeroX + gameWidth / 2.7f, zeroY + (gameHeight / 1.56f) - (emoteOkSprite1.getHeight() * 3));
                investButtonsFont.draw(batch, "Economie", zeroX + gameWidth / 3.1f, zeroY + (gameHeight / 1.56f) - (emoteOkSprite1.getHeight() * 4));
                investButtonsFont.draw(batch, "Agricultura", zeroX + gameWidth / 3.3f, zeroY + (gameHeight / 1.56f) - (emoteOkSprite1.getHeight() * 5));

                // Two-digit levels start further left to stay aligned. With gameWidth 720, x moves
                // from 36 (gameWidth / 20) to 24 (gameWidth / 30).
                if (prefs.getInteger("lvlSanatate") < 10)
                    levelNumbers.draw(batch, prefs.getInteger("lvlSanatate") + "", zeroX + gameWidth / 20f, zeroY + gameHeight / 1.56f);
                else
                    levelNumbers.draw(batch, prefs.getInteger("lvlSanatate") + "", zeroX + gameWidth / 30f, zeroY + gameHeight / 1.56f);

                if (prefs.getInteger("lvlEducatie") < 10)
                    levelNumbers.draw(batch, prefs.getInteger("lvlEducatie") + "", zeroX + gameWidth / 20f, zeroY + gameHeight / 1.77f);
                else
                    levelNumbers.draw(batch, prefs.getInteger("lvlEducatie") + "", zeroX + gameWidth / 30f, zeroY + gameHeight / 1.77f);

                if (prefs.getInteger("lvlDrumuri") < 10)
                    levelNumbers.draw(batch, prefs.getInteger("lvlDrumuri") + "", zeroX + gameWidth / 20f, zeroY + gameHeight / 2.05f);
                else
                    levelNumbers.draw(batch, prefs.getInteger("lvlDrumuri") + "", zeroX + gameWidth / 30f, zeroY + gameHeight / 2.05f);

                if (prefs.getInteger("lvlSport") < 10)
                    levelNumbers.draw(batch, prefs.getInteger("lvlSport") + "", zeroX + gameWidth / 20f, zeroY + gameHeight / 2.45f);
                else
                    levelNumbers.draw(batch, prefs.getInteger("lvlSport") + "", zeroX + gameWidth / 30f, zeroY + gameHeight / 2.45f);

                if (prefs.getInteger("lvlEconomie") < 10)
                    levelNumbers.draw(batch, prefs.getInteger("lvlEconomie") + "", zeroX + gameWidth / 20f, zeroY + gameHeight / 3f);
                else
                    levelNumbers.draw(batch, prefs.getInteger("lvlEconomie") + "", zeroX + gameWidth / 30f, zeroY + gameHeight / 3f);

                if (prefs.getInteger("lvlAgricultura") < 10)
                    levelNumbers.draw(batch, prefs.getInteger("lvlAgricultura") + "", zeroX + gameWidth / 20f, zeroY + gameHeight / 3.9f);
                else
                    levelNumbers.draw(batch, prefs.getInteger("lvlAgricultura") + "", zeroX + gameWidth / 30f, zeroY + gameHeight / 3.9f);

                // Each free bonus button gets its tint after drawing, so a change in
                // freeBonusTransparency appears one frame later.
                if (freeBonusUpgrade1) {
                    buttonGolFreeBonusSprite1.draw(batch);
                    buttonGolFreeBonusSprite1.setColor(1, 1, 1, freeBonusTransparency);
                }
                if (freeBonusUpgrade2) {
                    buttonGolFreeBonusSprite2.draw(batch);
                    buttonGolFreeBonusSprite2.setColor(1, 1, 1, freeBonusTransparency);
                }
                if (freeBonusUpgrade3) {
                    buttonGolFreeBonusSprite3.draw(batch);
                    buttonGolFreeBonusSprite3.setColor(1, 1, 1, freeBonusTransparency);
                }
                if (freeBonusUpgrade4) {
                    buttonGolFreeBonusSprite4.draw(batch);
                    buttonGolFreeBonusSprite4.setColor(1, 1, 1, freeBonusTransparency);
                }
                if (freeBonusUpgrade5) {
                    buttonGolFreeBonusSprite5.draw(batch);
                    buttonGolFreeBonusSprite5.setColor(1, 1, 1, freeBonusTransparency);
                }
                if (freeBonusUpgrade6) {
                    buttonGolFreeBonusSprite6.draw(batch);
                    buttonGolFreeBonusSprite6.setColor(1, 1, 1, freeBonusTransparency);
                }
                // Prices come from moneyToBuyLvl indexed by the stored level, so every saved level
                // must be a valid index into that array. Preferences.getInteger returns 0 for a
                // missing key, so a fresh save reads the level-0 price. For example, 2500 shows
                // "2.500.000" and 3000 shows "3.000.000". Each format has its own x divisor to
                // keep the text roughly aligned. "GRATIS" replaces the price while
                // freeBonusUpgrade1 is set.
                if (!freeBonusUpgrade1)
                    if (moneyToBuyLvl[prefs.getInteger("lvlSanatate")] < 1000)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlSanatate")] + ".000", zeroX + gameWidth / 1.28f, zeroY + gameHeight / 1.58f);
                    else if (moneyToBuyLvl[prefs.getInteger("lvlSanatate")] % 1000 == 0)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlSanatate")] / 1000 + ".000.000", zeroX + gameWidth / 1.3f, zeroY + gameHeight / 1.58f);
                    else
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlSanatate")] / 1000 + "." + moneyToBuyLvl[prefs.getInteger("lvlSanatate")] % 1000 + ".000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 1.58f);
                else
                    upgradeCost.draw(batch, "GRATIS", zeroX + gameWidth / 1.27f, zeroY + gameHeight / 1.58f);
                if (!freeBonusUpgrade2)
                    if (moneyToBuyLvl[prefs.getInteger("lvlEducatie")] < 1000)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlEducatie")] + ".000", zeroX + gameWidth / 1.28f, zeroY + gameHeight / 1.8f);
                    else if (moneyToBuyLvl[prefs.getInteger("lvlEducatie")] % 1000 == 0)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlEducatie")] / 1000 + ".000.000", zeroX + gameWidth / 1.3f, zeroY + gameHeight / 1.8f);
                    else
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlEducatie")] / 1000 + "." + moneyToBuyLvl[prefs.getInteger("lvlEducatie")] % 1000 + ".000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 1.8f);
                else
                    upgradeCost.draw(batch, "GRATIS", zeroX + gameWidth / 1.27f, zeroY + gameHeight / 1.8f);
                if (!freeBonusUpgrade3)
                    if (moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] < 1000)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] + ".000", zeroX + gameWidth / 1.28f, zeroY + gameHeight / 2.08f);
                    else if (moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] % 1000 == 0)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] / 1000 + ".000.000", zeroX + gameWidth / 1.3f, zeroY + gameHeight / 2.08f);
                    else
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] / 1000 + "." + moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] % 1000 + ".000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 2.08f);
                else
                    upgradeCost.draw(batch, "GRATIS", zeroX + gameWidth / 1.27f, zeroY + gameHeight / 2.08f);
                if (!freeBonusUpgrade4)
                    if (moneyToBuyLvl[prefs.getInteger("lvlSport")] < 1000)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlSport")] + ".000", zeroX + gameWidth / 1.28f, zeroY + gameHeight / 2.48f);
                    else if (moneyToBuyLvl[prefs.getInteger("lvlSport")] % 1000 == 0)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlSport")] / 1000 + ".000.000", zeroX + gameWidth / 1.3f, zeroY + gameHeight / 2.48f);
                    else
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlSport")] / 1000 + "." + moneyToBuyLvl[prefs.getInteger("lvlSport")] % 1000 + ".000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 2.48f);
                else
                    upgradeCost.draw(batch, "GRATIS", zeroX + gameWidth / 1.27f, zeroY + gameHeight / 2.48f);
                if (!freeBonusUpgrade5)
                    if (moneyToBuyLvl[prefs.getInteger("lvlEconomie")] < 1000)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlEconomie")] + ".000", zeroX + gameWidth / 1.28f, zeroY + gameHeight / 3.05f);
                    else if (moneyToBuyLvl[prefs.getInteger("lvlEconomie")] % 1000 == 0)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlEconomie")] / 1000 + ".000.000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 3.05f);
                    else
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlEconomie")] / 1000 + "." + moneyToBuyLvl[prefs.getInteger("lvlEconomie")] % 1000 + ".000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 3.05f);
                else
                    upgradeCost.draw(batch, "GRATIS", zeroX + gameWidth / 1.27f, zeroY + gameHeight / 3.05f);
                if (!freeBonusUpgrade6)
                    if (moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] < 1000)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] + ".000", zeroX + gameWidth / 1.28f, zeroY + gameHeight / 4f);
                    else if (moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] % 1000 == 0)
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] / 1000 + ".000.000", zeroX + gameWidth / 1.3f, zeroY + gameHeight / 4f);
                    else
                        upgradeCost.draw(batch, moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] / 1000 + "." + moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] % 1000 + ".000", zeroX + gameWidth / 1.33f, zeroY + gameHeight / 4f);
                else
                    upgradeCost.draw(batch, "GRATIS", zeroX + gameWidth / 1.27f, zeroY + gameHeight / 4f);

            }
            batch.end();
            if (investMenuShow) {
                batch.begin();
                // Values 1 to 6 show the blurred backdrop under the matching info panel. Any other
                // value shows no panel.
                switch (showInfoInvest) {
                    case 1:
                        backBlurSprite.draw(batch);
                        infoInvest1Sprite.draw(batch);
                        break;
                    case 2:
                        backBlurSprite.draw(batch);
                        infoInvest2Sprite.draw(batch);
                        break;
                    case 3:
                        backBlurSprite.draw(batch);
                        infoInvest3Sprite.draw(batch);
                        break;
                    case 4:
                        backBlurSprite.draw(batch);
                        infoInvest4Sprite.draw(batch);
                        break;
                    case 5:
                        backBlurSprite.draw(batch);
                        infoInvest5Sprite.draw(batch);
                        break;
                    case 6:
                        backBlurSprite.draw(batch);
                        infoInvest6Sprite.draw(batch);
                        break;
                }
                drawAlegere();
                // Drawn after drawAlegere so the lost message and its blur cover the rest of this
                // pass. stageInvest still draws on top of it.
                if (gameLostIndication) {
                    backBlurSprite.draw(batch);
                    gameLostSprite.draw(batch);
                }
                batch.end();
                stageInvest.act();
                stageInvest.draw();
            }
        }
        if (gameState == 2) {
            calculateSpinnings();
            spinningBall.update(j);
            // A hit on pBaza and a hit on any pGatValva polygon are handled alike. The ball stops,
            // the explosion restarts from stateTime 0 and the end sound is queued.
            if (collision) {
                blopReady = true;
                ballMove = false;
                collisionReady = false;
                explosionReady = true;
                explosionAnimation.stateTime = 0;
                endSoundReady = true;
                collision = false;
            }
            if (endSoundReady) {
                soundEnd.play(0.3f);
                endSoundReady = false;
            }
            // Setting stateTime to 1 puts it past the 0.8 bound, so this reset runs once per
            // explosion instead of on every frame inside the window. It returns p to the origin
            // and puts a back to zeroY + gameHeight / 9.14 (about 140 when gameHeight is 1280). It
            // also re-arms the cannon and the collision checks.
            if (explosionAnimation.stateTime > 0.5 && explosionAnimation.stateTime < 0.8) {
                p.setPosition(0, 0);
                a = zeroY + (gameHeight / 9.14f);
                b = false;
                ballReady = false;
                cannonReady = true;
                ballMove = true;
                explosionReady = false;
                collisionReady = true;
                explosionAnimation.stateTime = 1;
            }
            // score++ happens once per shot because collisionReady is cleared in the same step.
            // ballMove stays true, but clearing ballReady hides the ball until the valve reset.
            if (collisionWin) {
                score++;
                blopReady = true;
                ballReady = false;
                collisionReady = false;
                valvaAnimation1.stateTime = 0;
                valvaSoundReady = true;
                collisionWin = false;
            }
            if (valvaSoundReady) {
                soundValva.play();
                counterReplici++;
                // a voice line plays on the 2nd and 5th hit of every five
                if (dancilaSelectedForAnimation) {
                    if (counterReplici == 2 || counterReplici == 5) {
                        curRandomReplica = rand.nextInt(8) + 1;
                        if (curRandomReplica == prevRandomReplica)
                            curRandomReplica = 9;

                        switch (curRandomReplica) {
                            case 1:
                                replicaDancila1.play(1f);
                                break;
                            case 2:
                                replicaDancila2.play(1f);
                                break;
                            case 3:
                                replicaDancila3.play(0.5f);
                                break;
                            case 4:
                                replicaDancila4.play(0.5f);
                                break;
                            case 5:
                                replicaDancila5.play(0.5f);
                                break;
                            case 6:
                                replicaDancila6.play(0.5f);
                                break;
                            case 7:
                                replicaDancila7.play(0.5f);
                                break;
                            case 8:
                                replicaDancila8.play(0.5f);
                                break;
                            case 9:
                                replicaDancila9.play(0.5f);
                                break;
                        }
                    }
                }
                if (baseSelectedForAnimation) {
                    if (counterReplici == 2 || counterReplici == 5) {
                        // Same no-repeat pick over ten lines: 1 to 9 come from the roll, and 10 is
                        // the substitute.
                        curRandomReplica = rand.nextInt(9) + 1;
                        if (curRandomReplica == prevRandomReplica)
                            curRandomReplica = 10;

                        switch (curRandomReplica) {
                            case 1:
                                replicaBasescu1.play();
                                break;
                            case 2:
                                replicaBasescu2.play();
                                break;
                            case 3:
                                replicaBasescu3.play(0.3f);
                                break;
                            case 4:
                                replicaBasescu4.play(0.5f);
                                break;
                            case 5:
                                replicaBasescu5.play(0.5f);
                                break;
                            case 6:
                                replicaBasescu6.play();
                                break;
                            case 7:
                                replicaBasescu7.play();
                                break;
                            case 8:
                                replicaBasescu8.play();
                                break;
                            case 9:
                                replicaBasescu9.play(0.5f);
                                break;
                            case 10:
                                replicaBasescu10.play();
                                break;
                        }
                    }
                }
                if (iohanisSelectedForAnimation) {
                    if (counterReplici == 2 || counterReplici == 5) {
                        curRandomReplica = rand.nextInt(9) + 1;
                        if (curRandomReplica == prevRandomReplica)
                            curRandomReplica = 10;

                        switch (curRandomReplica) {
                            case 1:
                                replicaIohanis1.play(0.5f);
                                break;
                            case 2:
                                replicaIohanis2.play(0.4f);
                                break;
                            case 3:
                                replicaIohanis3.play(0.5f);
                                break;
                            case 4:
                                replicaIohanis4.play(0.4f);
                                break;
                            case 5:
                                replicaIohanis5.play();
                                break;
                            case 6:
                                replicaIohanis6.play();
                                break;
                            case 7:
                                replicaIohanis7.play(0.8f);
                                break;
                            case 8:
                                replicaIohanis8.play();
                                break;
                            case 9:
                                replicaIohanis9.play();
                                break;
                            case 10:
                                replicaIohanis10.play(0.3f);
                                break;
                        }
                    }
                }
                if (becaliSelectedForAnimation) {
                    if (counterReplici == 2 || counterReplici == 5) {
                        curRandomReplica = rand.nextInt(9) + 1;
                        if (curRandomReplica == prevRandomReplica)
                            curRandomReplica = 10;

                        switch (curRandomReplica) {
                            case 1:
                                replicaBecali1.play();
                                break;
                            case 2:
                                replicaBecali2.play(0.5f);
                                break;
                            case 3:
                                replicaBecali3.play(0.5f);
                                break;
                            case 4:
                                replicaBecali4.play();
                                break;
                            case 5:
                                replicaBecali5.play();
                                break;
                            case 6:
                                replicaBecali6.play(0.5f);
                                break;
                            case 7:
                                replicaBecali7.play();
                                break;
                            case 8:
                                replicaBecali8.play();
                                break;
                            case 9:
                                replicaBecali9.play(0.5f);
                                break;
                            case 10:
                                replicaBecali10.play();
                                break;
                        }
                    }
                }
                // This copy runs on every valve hit, but curRandomReplica only changes on hits 2
                // and 5. So prevRandomReplica always holds the last line actually played.
                prevRandomReplica = curRandomReplica;
                // Wrapping at 5 repeats the pattern, so hits 2, 5, 7, 10, 12 and so on each get a
                // line.
                if (counterReplici == 5)
                    counterReplici = 0;
                System.out.println(curRandomReplica);
                valvaSoundReady = false;
            }
            // Same one-shot window as the explosion reset. Here ballReady and ballMove are left
            // alone, because the win handler already cleared ballReady and never stopped ballMove.
            if (valvaAnimation1.stateTime > 0.5 && valvaAnimation1.stateTime < 0.8) {
                p.setPosition(0, 0);
                a = zeroY + (gameHeight / 9.14f);
                b = false;
                cannonReady = true;
                collisionReady = true;
                valvaAnimation1.stateTime = 1;
            }
            if (collisionLost) {
                blopReady = true;
                ballMove = false;
                collisionReady = false;
                explosionReady = true;
                endSoundReady = true;
                explosionAnimation.stateTime = 0;
                collisionLost = false;
            }
            if (collisionWin2) {
                score++;
                blopReady = true;
                ballReady = false;
                collisionReady = false;
                valvaAnimation2.stateTime = 0;
                valvaSoundReady = true;
                collisionWin2 = false;
            }
            if (valvaAnimation2.stateTime > 0.5 && valvaAnimation2.stateTime < 0.8) {
                p.setPosition(0, 0);
                a = zeroY + (gameHeight / 9.14f);
                b = false;
                cannonReady = true;
                collisionReady = true;
                valvaAnimation2.stateTime = 1;
            }
            if (collisionLost2) {
                blopReady = true;
                ballMove = false;
                collisionReady = false;
                explosionReady = true;
                endSoundReady = true;
                explosionAnimation.stateTime = 0;
                collisionLost2 = false;
            }
            if (collisionWin3) {
                score++;
                blopReady = true;
                ballReady = false;
                collisionReady = false;
                valvaAnimation3.stateTime = 0;
                valvaSoundReady = true;
                collisionWin3 = false;
            }
            if (valvaAnimation3.stateTime > 0.5 && valvaAnimation3.stateTime < 0.8) {
                p.setPosition(0, 0);
                a = zeroY + (gameHeight / 9.14f);
                b = false;
                cannonReady = true;
                collisionReady = true;
                valvaAnimation3.stateTime = 1;
            }
            if (collisionLost3) {
                blopReady = true;
                ballMove = false;
                collisionReady = false;
                explosionReady = true;
                endSoundReady = true;
                explosionAnimation.stateTime = 0;
                collisionLost3 = false;
            }
            // Overlap tests run last in the game logic, and the flags they set are handled at the
            // top of the next frame. Every hit handler clears collisionReady, so one shot is
            // scored or lost at most once until a reset sets it true again.
            if (collisionReady) {
                collision = Intersector.overlapConvexPolygons(p, pBaza);
                collisionWin = Intersector.overlapConvexPolygons(p, spinningBall.p);
                collisionWin2 = Intersector.overlapConvexPolygons(p, spinningBall.p2);
                collisionWin3 = Intersector.overlapConvexPolygons(p, spinningBall.p3);
                collisionLost = Intersector.overlapConvexPolygons(p, spinningBall.pGatValva);
                collisionLost2 = Intersector.overlapConvexPolygons(p, spinningBall.pGatValva2);
                collisionLost3 = Intersector.overlapConvexPolygons(p, spinningBall.pGatValva3);
                // When p touches a valve and its matching pGatValva polygon in the same frame, the
                // loss takes precedence. The win flag is dropped, so score is not raised for that
                // shot.
                if (collisionWin && collisionLost)
                    collisionWin = false;
                if (collisionWin2 && collisionLost2)
                    collisionWin2 = false;
                if (collisionWin3 && collisionLost3)
                    collisionWin3 = false;

            }
            batch.begin();
            bgSprite.draw(batch);
            bazaTunSprite.draw(batch);
            loadingBarOuterlineSprite.draw(batch);
            loadingBarSprite.draw(batch);
            // The three valves use rotations i - 1, i + 119 and i + 239, spacing them 120 degrees
            // apart. The origin y, -(y - centerY), is the distance from the sprite's y up to
            // centerY, so all three turn about that height. Half the width keeps the pivot on the
            // sprite's vertical middle.
            valvaAnimation1.renderWithRotation(batch, spinningBall.valvaSprite.getX(), spinningBall.valvaSprite.getY(), spinningBall.valvaSprite.getWidth(), spinningBall.valvaSprite.getHeight(), 1f, 1f,
                    spinningBall.valvaSprite.getWidth() / 2, -(spinningBall.valvaSprite.getY() - centerY), i - 1f, false);
            valvaAnimation2.renderWithRotation(batch, spinningBall.valvaSprite2.getX(), spinningBall.valvaSprite2.getY(), spinningBall.valvaSprite2.getWidth(), spinningBall.valvaSprite2.getHeight(), 1f, 1f,
                    spinningBall.valvaSprite2.getWidth() / 2, -(spinningBall.valvaSprite2.getY() - centerY), i + 119f, false);
            valvaAnimation3.renderWithRotation(batch, spinningBall.valvaSprite3.getX(), spinningBall.valvaSprite3.getY(), spinningBall.valvaSprite3.getWidth(), spinningBall.valvaSprite3.getHeight(), 1f, 1f,
                    spinningBall.valvaSprite3.getWidth() / 2, -(spinningBall.valvaSprite3.getY() - centerY), i + 239f, false);
            spinningBall.drawClouds(batch);
            // Every character is placed relative to spinningBall.dancilaSprite; only width and x
            // offset differ. For example, Dancila is drawn twice as wide, starting one sprite
            // width left of centerX. Becali is also lifted by boxWH / 1.5.
            if (dancilaSelectedForAnimation)
                dancilaAnimation.render(batch, centerX - spinningBall.dancilaSprite.getWidth(), spinningBall.dancilaSprite.getY(), spinningBall.dancilaSprite.getWidth() * 2, spinningBall.dancilaSprite.getHeight(), true);
            if (baseSelectedForAnimation)
                baseAnimation.render(batch, centerX - (spinningBall.dancilaSprite.getWidth() / 2), spinningBall.dancilaSprite.getY(), spinningBall.dancilaSprite.getWidth(), spinningBall.dancilaSprite.getHeight(), true);
            if (iohanisSelectedForAnimation)
                iohanisAnimation.render(batch, centerX - (spinningBall.dancilaSprite.getWidth() / 1.6f), spinningBall.dancilaSprite.getY(), spinningBall.dancilaSprite.getWidth() * 1.3f, spinningBall.dancilaSprite.getHeight(), true);
            if (becaliSelectedForAnimation)
                becaliAnimation.render(batch, centerX - (spinningBall.dancilaSprite.getWidth() / 2), spinningBall.dancilaSprite.getY() + boxWH / 1.5f, spinningBall.dancilaSprite.getWidth(), spinningBall.dancilaSprite.getHeight(), true);
            spinningBall.drawBila(batch);
            // The cannon is gameWidth / 3.6 wide, centered on centerX by subtracting half that
            // width, and sits on zeroY.
            cannonAnimation.render(batch, centerX - ((gameWidth / 3.6f) / 2), zeroY, gameWidth / 3.6f, gameHeight / 6.4f, false);
            // On every frame the cannon animation spends between 0.35 and 0.5, the chosen ball
            // animation is held at its first frame and ballReady is set. blopReady makes the
            // launch sound play once per shot even though the window spans several frames.
            if (cannonAnimation.stateTime > 0.350f && cannonAnimation.stateTime < 0.5f) {
                if (counterCetateni == 1)
                    ball1Animation.stateTime = 0;
                if (counterCetateni == 2)
                    ball2Animation.stateTime = 0;
                if (counterCetateni == 3)
                    ball3Animation.stateTime = 0;
                if (counterCetateni == 4)
                    ball4Animation.stateTime = 0;
                ballReady = true;
                if (blopReady) {
                    sound.play();
                    blopReady = false;
                }
            }
            if (b) {
                if (ballReady) {
                    if (ballMove) {
                        // a grows by gameHeight / 128 per rendered frame (10 units when gameHeight
                        // is 1280) and p follows it. The collision shape and the drawn ball
                        // therefore share p.getY(). The ball image is 2 * boxWH square, drawn
                        // boxWH / 4 below that y. A counterCetateni outside 1 to 4 still moves p
                        // but draws no ball.
                        p.setPosition(0, a += gameHeight / 128f);
                        if (counterCetateni == 1)
                            ball1Animation.render(batch, centerX - (boxWH / 1.15f), p.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                        if (counterCetateni == 2)
                            ball2Animation.render(batch, centerX - (boxWH / 1.15f), p.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                        if (counterCetateni == 3)
                            ball3Animation.render(batch, centerX - (boxWH / 1.15f), p.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                        if (counterCetateni == 4)
                            ball4Animation.render(batch, centerX - (boxWH / 1.15f), p.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                    }
                }
            }
            // The explosion is gameWidth / 3 square, spans the middle third of the width, and is
            // drawn two boxWH below p's current y.
            if (explosionReady)
                explosionAnimation.render(batch, zeroX + (gameWidth / 3), p.getY() - (boxWH) * 2, gameWidth / 3, gameWidth / 3, false);

            batch.end();
            stageInGame.act();
            stageInGame.draw();
        }
        if (gameState == 3) {
            if (showResults) {
                batch.begin();
                bgSprite.draw(batch);
                chartSprite.draw(batch);
                otherChartSprite.draw(batch);
                otherChartSprite2.draw(batch);
                yourChartSprite.draw(batch);
                if (drawText) {
                    // Only a chart strictly larger than both others counts as a win. A tie with
                    // either one shows the failure text.
                    if (chartSize > chartSize2 && chartSize > chartSize3) {
                        yourScore.draw(batch, "Felicitari!", zeroX + gameWidth / 3f, zeroY + gameHeight / 1.12f);
                        descriptionResult.draw(batch, "Ai obtinut fonduri in valoare de:", zeroX + gameWidth / 15f, zeroY + gameHeight / 1.2f);


                        // The total of the seven money fields is formatted by the same rules as
                        // the menu header. For example, a total of 2300 shows "2.300.000".
                        if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) > 1000 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) != 0 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) >= 100)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) / 1000 + "." + (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 + ".000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        else if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) > 1000 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) != 0 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) < 100)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) / 1000 + ".0" + (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 + ".000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        else if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) < 1000)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) + ".000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        else if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 == 0)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) / 1000 + ".000.000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        moneySprite.draw(batch);
                        // addMoneyFlag limits the payout to once; if it were not cleared, every
                        // frame of the results screen would add the total again. The new balance
                        // is written to "money" and flushed to storage immediately.
                        if (addMoneyFlag) {
                            money = money + moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura;
                            prefs.putInteger("money", money);
                            prefs.flush();
                            addMoneyFlag = false;
                        }
                    } else {
                        descriptionResult.draw(batch, "Ne pare rau dar nu ai reusit ", zeroX + gameWidth / 8f, zeroY + gameHeight / 1.23f);
                        descriptionResult.draw(batch, "sa aduni voturile necesare..", zeroX + gameWidth / 7.8f, zeroY + gameHeight / 1.3f);
                    }
                }
                batch.end();
                stageGameOver.act();
                stageGameOver.draw();
            } else {
                batch.begin();
                bgSprite.draw(batch);
                calculeazaSprite.draw(batch);
                // The rotation is cumulative: while results are pending, each frame turns the
                // sprite another boxWH / 5 degrees clockwise.
                calculeazaSprite.rotate(-boxWH / 5);
                yourScore.draw(batch, "Calculeaza...", zeroX + gameWidth / 3.5f, zeroY + gameHeight / 2.2f);
                batch.end();
            }
        }
    }
}
