/*
 * Runs a libGDX game on a single Screen. It has a main menu with character purchase and a
 * six-domain investment menu, a timed round in which taps fire a ball at three rotating valves,
 * and an animated results chart that pays out money on a win. show builds every texture, sprite,
 * font, button listener and input processor, plus four repeating timer tasks; render then draws
 * the menus, the round or the results according to gameState. Saved progress lives in one
 * Preferences store, read and written by the listeners and by setMoneyLevels, addMood, modifyMood
 * and resetLevel: money, six domain levels, six moods, their lock flags and character unlocks.
 * Collision flags computed late in one frame are acted on early in the next, and timer tasks end
 * the round and grow the result bars.
 */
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
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import java.util.Random;

/**
 * One screen holds the whole game: the start menu, character select and purchase, the invest menu
 * with its decision dialog, the timed round and its results chart. gameState is 1 on the menu
 * side, 2 while a round runs and 3 for the results. The play buttons set 2, and the first timer
 * task moves from 2 to 3.
 *
 * One screen drives the whole loop, with render branching on gameState: 1 for the menus, 2 for
 * play, 3 for results. The branches are separate ifs, so each one tests gameState as it stands
 * when reached.
 *
 * Screen that draws the choice images of the six domains and hands out free upgrades. domeniul
 * picks the domain and bunRauPicked picks the image.
 *
 * Screen that owns the game's textures, fonts, atlases and sounds and releases them all in
 * dispose. libGDX does not call dispose on a Screen by itself, so whatever holds this screen has
 * to call it.
 */
public class GameScreen implements Screen {

    /**
     * The three values gameState takes once show has run. Button listeners, show and the first
     * timer task assign them, and render tests each one with its own if.
     */
    public static final int START = 1;
    public static final int RUNNING = 2;
    public static final int GAMEOVER = 3;

    /**
     * Bottom-left corner of the 16:9 play area inside the window, computed by calculateWidthHeight
     * as half of the unused width and height. Most positions add it, so the layout stays centred
     * when the window has another shape; the full-window sprites are the exception.
     */
    float zeroX;
    float zeroY;

    /**
     * Centre of the spinning assembly, placed horizontally in the middle and two thirds of the way
     * up the play area. The ball box, the base polygon, the valve pivots and the character
     * animations are all positioned relative to it.
     */
    float centerX;
    float centerY;

    /**
     * Target heights of the three result bars. Each starts at gameHeight / 3.2, the full bar. The
     * second timer task rescales them once per round so that together they never exceed that full
     * height, and the two result-screen listeners restore them before the next round.
     */
    float maxChartSize;
    float maxChartSize2;
    float maxChartSize3;

    /**
     * Current bar heights. The third timer task grows each one by a sixtieth of the full bar every
     * 0.05 s until it passes its target. Once growth stops, comparing chartSize with the other two
     * decides the verdict and the payout.
     */
    float chartSize;
    float chartSize2;
    float chartSize3;

    /**
     * Screen y of the fired ball's box. The 70 here is replaced in show and in every reset by
     * zeroY + gameHeight / 9.14, and render raises it while the ball flies.
     */
    float ballY = 70;

    /**
     * True while a tap may fire. The touch processor clears it when it fires. It is set again by
     * the explosion and valve-hit resets and by the two restart listeners, so only one ball is in
     * flight at a time.
     */
    boolean cannonReady = true;

    /**
     * blopReady lets the launch sound play once per shot: the cannon window in render plays it and
     * clears it, and every collision handler sets it again. ballReady turns true in that window
     * and lets the ball move and be drawn. A valve hit clears it, so the ball stops and vanishes
     * at once.
     */
    boolean blopReady = true;
    boolean ballReady;

    /**
     * ballMove is cleared by a base or pGatValva hit, so the ball stops and is no longer drawn
     * while the explosion plays; the explosion reset restores it. collisionReady gates the polygon
     * tests so that each hit counts once. The remaining flags carry one frame's test results into
     * the next frame.
     */
    boolean ballMove = true;
    boolean collisionReady = true;
    boolean collision;
    boolean collisionWin;
    boolean collisionLost;
    boolean collisionWin2;
    boolean collisionLost2;
    boolean collisionWin3;
    boolean collisionLost3;

    /**
     * One-shot requests: the collision handlers set endSoundReady and valvaSoundReady, and the
     * next time render reaches their check it plays the sound and clears the flag. explosionReady
     * keeps the explosion drawn until the explosion reset clears it.
     */
    boolean endSoundReady;
    boolean valvaSoundReady;
    boolean explosionReady;

    /**
     * Set by the touch processor when a shot starts and cleared by every reset. The ball moves
     * only while ballFired, ballReady and ballMove are all true.
     */
    boolean ballFired;
    boolean r;
    /**
     * Raised on each tick in which the player's bar grows and lowered once the end-of-round
     * actions have run, so those actions happen once per round.
     */
    boolean showAd = false;

    /**
     * startCalcCounter starts the second timer task's count once the timer bar runs out.
     * showResults, set by that task three counts later, switches the GAMEOVER branch from the
     * spinner to the chart and starts the bar growth.
     */
    boolean showResults = false;
    boolean startCalcCounter = false;

    /**
     * showSelections draws the four character tiles and the locked or unlocked message, and
     * showSelectedPlayer draws the highlight frame over the chosen tile. drawText is raised by the
     * third timer task once all bars have stopped, and it lets the verdict text appear.
     */
    boolean showSelections = false;
    boolean showSelectedPlayer = false;
    boolean drawText = false;

    /**
     * Guards the payout so a won round adds its reward to money and to prefs once, even though the
     * results branch runs every frame. The restart listeners set it again.
     */
    boolean addMoneyFlag = true;

    /**
     * Exactly one of these four is true after any select click, and the first is the default,
     * which selectButton restores. Together they choose the character animation drawn in the
     * round, the set of voice lines and which price cumparaButton charges.
     */
    boolean iohanisSelectedForAnimation = true;
    boolean dancilaSelectedForAnimation = false;
    boolean baseSelectedForAnimation = false;
    boolean becaliSelectedForAnimation = false;

    /**
     * Whether each buyable character is owned. show replaces these initial values with the three
     * stored purchase flags, which read false until bought, and cumparaButton sets both the field
     * and the stored flag on purchase.
     */
    boolean dancilaUnlocked = false;
    boolean baseUnlocked = true;
    boolean becaliUnlocked = true;

    /**
     * delimitareOn shows the menu ribbon and the logo only on the bare main menu. investMenuShow
     * turns on the emote rows, labels, prices and the stageInvest overlay. gameLostIndication is
     * raised by modifyMood when a mood hits 0 and keeps the lost pop-up drawn until
     * startFromLostButton clears it.
     */
    boolean delimitareOn = true;
    boolean investMenuShow = false;
    boolean gameLostIndication = false;

    /**
     * All six start false. The emote, info and free-bonus sprite groups below also come in sixes,
     * the same count as the money and mood fields.
     *
     * After getFreeBonus, at most one of these is true.
     */
    boolean freeBonusUpgrade1 = false;
    boolean freeBonusUpgrade2 = false;
    boolean freeBonusUpgrade3 = false;
    boolean freeBonusUpgrade4 = false;
    boolean freeBonusUpgrade5 = false;
    boolean freeBonusUpgrade6 = false;

    /**
     * After show it always holds START, RUNNING or GAMEOVER. Listeners change it between frames,
     * so the new branch draws from the next render onward.
     */
    int gameState;

    /**
     * Stored under the money key; the listeners below write each change back to prefs right after
     * making it.
     *
     * money and the per-area money fields count thousands, and the display code appends ".000".
     */
    int money;
    /**
     * Fixed base of every winning payout, added to the six per-domain amounts. With every domain
     * at level 1, where moneyLvl[1] is 0, a win pays exactly 100.
     */
    int moneyOficiu = 100;
    /**
     * Per-domain payout share, set by setMoneyLevels from moneyLvl at that domain's stored level.
     * For example, health at level 4 contributes moneyLvl[4] = 150 to each winning round.
     */
    int moneyEducatie;
    int moneySanatate;
    int moneyDrumuri;
    int moneySport;
    int moneyEconomie;
    int moneyAgricultura;
    /**
     * Stays null until an array is assigned. moneyLvl starts null in the same way.
     *
     * Indexed by a saved level and holds prices in the same thousands unit as money.
     */
    int[] moneyToBuyLvl;

    /**
     * All six moods start at the same value, 4.
     *
     * Each mood stays within 0 to 4. It resets to 4, and reaching 0 loses the game.
     */
    int moodSanatate = 4;
    int moodEducatie = 4;
    int moodDrumuri = 4;
    int moodSport = 4;
    int moodEconomie = 4;
    int moodAgricultura = 4;

    /**
     * Valve hits counted in the current round. backButton and the restart listeners reset it to 0,
     * calculateSpinnings reads it to pick the valve speed, and the second timer task turns it into
     * the player's share of the chart.
     */
    int score;
    String scoreStr;
    String yourScoreStr;

    /**
     * Counts valve hits within a cycle of five, and render resets it to 0 when it reaches 5. No
     * round start resets it, so a cycle carries over from one round to the next.
     */
    int counterReplici = 0;

    /**
     * counterCetateni picks which of the four citizen animations the next ball uses, from 1 to 4,
     * and prevCounterCetateni holds the last pick so that the touch processor never uses the same
     * one twice in a row. Both start at 1, so the first shot uses 2, 3 or 4.
     */
    int counterCetateni = 1;
    int prevCounterCetateni = 1;

    /**
     * Seconds counted by the second timer task after the round ends; the scoring step runs when it
     * equals 3. The restart listeners zero it.
     */
    int calcCounter = 0;

    /**
     * counterChart counts every tick of the third timer task while results show, and counterChart1
     * to 3 count only the ticks in which each bar grew. A stopped bar never grows again, so
     * counterChart exceeds all three only once every bar has stopped.
     */
    int counterChart = 0;
    int counterChart1 = 0;
    int counterChart2 = 0;
    int counterChart3 = 0;

    /**
     * 0 means no department is chosen. Departments are numbered 1 to 6.
     *
     * Domain 1 to 6, in the order sanatate, educatie, drumuri, sport, economie, agricultura. The
     * starting 0 matches no case in either switch.
     */
    int domeniul = 0;
    /**
     * Offer shown by the decision dialog for domeniul. 1 draws a Buna image, costs money in
     * buttonDa and sets the mood to 4. 2 draws a Rea image, pays money and drops the mood to 1. 0
     * means no dialog. checkTriggerAlegeri picks 1 or 2 at random, and the dialog buttons and
     * resetLevel set it back to 0.
     */
    int bunRauPicked = 0;

    /**
     * mesajSelectedPers picks the message under the character tiles, 1 to 4 in tile order, and for
     * 2 to 4 the price text shown while that character is locked. showInfoInvest is the help page
     * on screen, 1 to 6, or 0 for none.
     */
    int mesajSelectedPers = 1;
    int showInfoInvest = 0;

    /**
     * valveRotation is only changed relative to itself in calculateSpinnings and is never reset
     * there. It keeps accumulating across calls; for example, 60 calls below score 5 lower it by 60.
     */
    float valveRotation;
    /**
     * Signed step passed to spinningBall.update each frame. calculateSpinnings sets it together
     * with valveRotation, from the current score.
     */
    float rotationStep;
    /**
     * Base size unit, one fifteenth of gameWidth. The ball box is boxWH square, the timer bar is 4
     * boxWH long and 1 boxWH tall, and several offsets are fractions of it.
     */
    float boxWH;
    /**
     * Current fill of the round's timer bar. It is reset to 4 * boxWH at each round start and only
     * the first timer task shrinks it, by boxWH / 20 per second.
     */
    float loadingBarWidth = 0;
    /**
     * Alpha used for the blinking free-bonus tiles and the locked emotes. The fourth timer task
     * adds 0.25 every 0.1 s, and getFreeBonus sets it back to 0, so it climbs from 0 to 1 in four
     * ticks and keeps rising after that.
     */
    float freeBonusTransparency = 0;

    /**
     * Width and height of the 16:9 play area after calculateWidthHeight, not of the window. Most
     * sizes and positions are fractions of these two values.
     */
    float gameWidth;
    float gameHeight;

    /**
     * Frame animations. render sets stateTime to 0 when an event starts one and to 1 to move it
     * past the windows it checks, such as 0.35 to 0.5 for the cannon and 0.5 to 0.8 for the
     * explosion and the valves.
     */
    Animator ball1Animation;
    Animator ball2Animation;
    Animator ball3Animation;
    Animator ball4Animation;
    Animator explosionAnimation;
    Animator dancilaAnimation;
    Animator iohanisAnimation;
    Animator baseAnimation;
    Animator becaliAnimation;
    Animator cannonAnimation;
    Animator valvaAnimation1;
    Animator valvaAnimation2;
    Animator valvaAnimation3;

    /**
     * Sprite-sheet textures behind the animators above, kept as fields so that dispose can release
     * them.
     */
    Texture ball1SpriteSheet;
    Texture ball2SpriteSheet;
    Texture ball3SpriteSheet;
    Texture ball4SpriteSheet;
    Texture explosionSpriteSheet;
    Texture dancilaSpriteSheet;
    Texture iohanisSpriteSheet;
    Texture baseSpriteSheet;
    Texture becaliSpriteSheet;
    Texture cannonSpriteSheet;

    /**
     * Textures loaded once in show and released in dispose. Some, such as moneyTexture,
     * delimitareTexture and buttonGolFreeBonusTexture, back more than one sprite.
     */
    Texture background;
    Texture moneyTexture;
    Texture meniuPanglicaTexture;
    Texture gameLostTexture;
    Texture buttonGolFreeBonusTexture;
    Texture loadingBar;
    Texture loadingBarOuterline;

    /**
     * The four mood faces shared by the six emote rows: mood 1 draws Sad, 2 Meh, 3 Ok and 4 Happy.
     */
    Texture emoteHappyTexture;
    Texture emoteMehTexture;
    Texture emoteSadTexture;
    Texture emoteOkTexture;

    Texture logoTexture;
    Texture calculeazaTexture;
    Texture chartTexture;
    Texture yourChartTexture;
    Texture otherChartTexture;
    Texture selectIohanisTexture;
    Texture selectedPlayerTexture;

    /**
     * One sheet shared by all three valve animators, so each valve shows the same frames on its
     * own timing.
     */
    Texture valvaSpriteSheet;

    Texture selectBaseLockedTexture;
    Texture selectDancilaLockedTexture;
    Texture selectBecaliLockedTexture;
    Texture selectDancilaTexture;
    Texture selectBaseTexture;
    Texture selectBecaliTexture;

    /**
     * Help pages 1 to 6 of the investment menu, chosen by showInfoInvest.
     */
    Texture infoInvest1Texture;
    Texture infoInvest2Texture;
    Texture infoInvest3Texture;
    Texture infoInvest4Texture;
    Texture infoInvest5Texture;
    Texture infoInvest6Texture;

    Texture bazaTunTexture;

    Texture backBlurTexture;
    Texture delimitareTexture;

    Texture mesajPersBlocatTexture;
    Texture mesajPersDeblocatTexture;

    /**
     * Full-screen offer images for each domain at levels 5, 10 and 15, in a Buna form for offer 1
     * and a Rea form for offer 2. drawAlegere picks one from domeniul, the stored level and
     * bunRauPicked.
     */
    Texture alegereEconomie5ReaTexture;
    Texture alegereEconomie10ReaTexture;
    Texture alegereEconomie15ReaTexture;
    Texture alegereEconomie5BunaTexture;
    Texture alegereEconomie10BunaTexture;
    Texture alegereEconomie15BunaTexture;

    Texture alegereDrumuri5ReaTexture;
    Texture alegereDrumuri10ReaTexture;
    Texture alegereDrumuri15ReaTexture;
    Texture alegereDrumuri5BunaTexture;
    Texture alegereDrumuri10BunaTexture;
    Texture alegereDrumuri15BunaTexture;

    Texture alegereAgricultura5ReaTexture;
    Texture alegereAgricultura10ReaTexture;
    Texture alegereAgricultura15ReaTexture;
    Texture alegereAgricultura5BunaTexture;
    Texture alegereAgricultura10BunaTexture;
    Texture alegereAgricultura15BunaTexture;

    Texture alegereSport5ReaTexture;
    Texture alegereSport10ReaTexture;
    Texture alegereSport15ReaTexture;
    Texture alegereSport5BunaTexture;
    Texture alegereSport10BunaTexture;
    Texture alegereSport15BunaTexture;

    Texture alegereSanatate5ReaTexture;
    Texture alegereSanatate10ReaTexture;
    Texture alegereSanatate15ReaTexture;
    Texture alegereSanatate5BunaTexture;
    Texture alegereSanatate10BunaTexture;
    Texture alegereSanatate15BunaTexture;

    Texture alegereEducatie5ReaTexture;
    Texture alegereEducatie10ReaTexture;
    Texture alegereEducatie15ReaTexture;
    Texture alegereEducatie5BunaTexture;
    Texture alegereEducatie10BunaTexture;
    Texture alegereEducatie15BunaTexture;

    /**
     * Sprites laid out once in show from gameWidth, gameHeight, zeroX and zeroY. Of these, only
     * selectedPlayerSprite is moved again later; the chart bars are resized and calculeazaSprite
     * is rotated.
     */
    Sprite selectIohanisSprite;
    Sprite bgSprite;
    Sprite menuMoneySprite;
    Sprite delimitare1Sprite;
    Sprite delimitare2Sprite;
    Sprite loadingBarSprite;
    Sprite loadingBarOuterlineSprite;
    Sprite logoSprite;
    Sprite calculeazaSprite;
    Sprite meniuPanglicaSprite;
    Sprite chartSprite;
    Sprite yourChartSprite;
    Sprite otherChartSprite;
    Sprite otherChartSprite2;
    Sprite selectDancilaSprite;
    Sprite selectBaseSprite;
    Sprite selectBecaliSprite;
    Sprite selectDancilaLockedSprite;
    Sprite selectBaseLockedSprite;
    Sprite selectBecaliLockedSprite;
    Sprite moneySprite;

    Sprite gameLostSprite;

    /**
     * Six sprites per face, one per domain row. Each has the size and place of that domain's
     * invest button, so the face drawn after stageStart lies over the button.
     */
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

    Sprite emoteSadSprite1;
    Sprite emoteSadSprite2;
    Sprite emoteSadSprite3;
    Sprite emoteSadSprite4;
    Sprite emoteSadSprite5;
    Sprite emoteSadSprite6;

    Sprite emoteOkSprite1;
    Sprite emoteOkSprite2;
    Sprite emoteOkSprite3;
    Sprite emoteOkSprite4;
    Sprite emoteOkSprite5;
    Sprite emoteOkSprite6;

    Sprite selectedPlayerSprite;
    Sprite bazaTunSprite;
    Sprite backBlurSprite;

    Sprite mesajPersBlocatSprite;
    Sprite mesajPersDeblocatSprite;

    Sprite infoInvest1Sprite;
    Sprite infoInvest2Sprite;
    Sprite infoInvest3Sprite;
    Sprite infoInvest4Sprite;
    Sprite infoInvest5Sprite;
    Sprite infoInvest6Sprite;

    /**
     * One tile per domain, stacked downward by its own height from gameHeight / 1.7. It is drawn
     * over a row while that domain's freeBonusUpgrade flag is set.
     */
    Sprite buttonGolFreeBonusSprite1;
    Sprite buttonGolFreeBonusSprite2;
    Sprite buttonGolFreeBonusSprite3;
    Sprite buttonGolFreeBonusSprite4;
    Sprite buttonGolFreeBonusSprite5;
    Sprite buttonGolFreeBonusSprite6;

    /**
     * Each offer sprite covers the whole play area at zeroX, zeroY, like the help pages and the
     * lost pop-up.
     */
    Sprite alegereEconomie5ReaSprite;
    Sprite alegereEconomie10ReaSprite;
    Sprite alegereEconomie15ReaSprite;
    Sprite alegereEconomie5BunaSprite;
    Sprite alegereEconomie10BunaSprite;
    Sprite alegereEconomie15BunaSprite;

    Sprite alegereDrumuri5ReaSprite;
    Sprite alegereDrumuri10ReaSprite;
    Sprite alegereDrumuri15ReaSprite;
    Sprite alegereDrumuri5BunaSprite;
    Sprite alegereDrumuri10BunaSprite;
    Sprite alegereDrumuri15BunaSprite;

    Sprite alegereAgricultura5ReaSprite;
    Sprite alegereAgricultura10ReaSprite;
    Sprite alegereAgricultura15ReaSprite;
    Sprite alegereAgricultura5BunaSprite;
    Sprite alegereAgricultura10BunaSprite;
    Sprite alegereAgricultura15BunaSprite;

    Sprite alegereSport5ReaSprite;
    Sprite alegereSport10ReaSprite;
    Sprite alegereSport15ReaSprite;
    Sprite alegereSport5BunaSprite;
    Sprite alegereSport10BunaSprite;
    Sprite alegereSport15BunaSprite;

    Sprite alegereSanatate5ReaSprite;
    Sprite alegereSanatate10ReaSprite;
    Sprite alegereSanatate15ReaSprite;
    Sprite alegereSanatate5BunaSprite;
    Sprite alegereSanatate10BunaSprite;
    Sprite alegereSanatate15BunaSprite;

    Sprite alegereEducatie5ReaSprite;
    Sprite alegereEducatie10ReaSprite;
    Sprite alegereEducatie15ReaSprite;
    Sprite alegereEducatie5BunaSprite;
    Sprite alegereEducatie10BunaSprite;
    Sprite alegereEducatie15BunaSprite;

    /**
     * Single SpriteBatch for everything drawn outside the stages. Each render branch ends it
     * before drawing a stage, so a stage draw never overlaps an open batch.
     */
    SpriteBatch batch;
    TextureAtlas atlas;
    TextureAtlas atlasInvest;
    /**
     * Separate stages let each group of buttons be drawn at its own point in render. stageStart
     * holds the menus, stageInvest the overlays above the invest art, stageInGame the in-round
     * back button and stageGameOver the result buttons. stageHideBG holds the four select buttons
     * and is drawn before the background.
     */
    Stage stageStart;
    Stage stageInGame;
    Stage stageInvest;
    Stage stageGameOver;
    Stage stageHideBG;
    /**
     * Skins wrap the two button atlases, and each button looks up its drawables by name when show
     * builds it.
     */
    Skin skin;
    Skin skinInvest;

    /**
     * Font generators used only inside show; they are disposed as soon as the fonts are generated.
     */
    FreeTypeFontGenerator generator;
    FreeTypeFontGenerator generator2;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter2;

    /**
     * Fonts generated in show at sizes taken from gameWidth, so text scales with the play area.
     */
    BitmapFont indexScore;
    BitmapFont upgradeCost;
    BitmapFont yourScore;
    BitmapFont descriptionResult;
    BitmapFont investButtonsFont;
    BitmapFont levelNumbers;
    BitmapFont mesajMoneyPersFont;

    /**
     * Every button is created in show. Listeners hide or show them by toggling visible and
     * touchable together, so a hidden button also ignores taps.
     */
    Button playButton;
    Button playAgainButton;
    Button selectButton;
    Button agriculturaButton;
    Button educatieButton;
    Button sanatateButton;
    Button sportButton;
    Button economieButton;
    Button drumuriButton;
    Button investButton;
    Button buttonNu;
    Button buttonDa;
    Button selectIohanisButton;
    Button selectDancilaButton;
    Button selectBaseButton;
    Button selectBecaliButton;
    Button backButton;
    Button backInMenuButton;
    Button goToInvestButton;
    Button infoInvestButton;
    Button nextInfoButton;
    Button closeInfoButton;
    Button cumparaButton;
    Button startFromLostButton;

    /**
     * The replica sounds are the voice lines: nine for the second character and ten for each of
     * the others. render picks one by number after a qualifying valve hit.
     */
    Sound soundWinner;
    Sound wrongSound;
    Sound clickSound;
    Sound cashSound;
    Sound soundValva;
    Sound replicaBecali1;
    Sound replicaBecali2;
    Sound replicaBecali3;
    Sound replicaBecali4;
    Sound replicaBecali5;
    Sound replicaBecali6;
    Sound replicaBecali7;
    Sound replicaBecali8;
    Sound replicaBecali9;
    Sound replicaBecali10;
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
    Sound replicaIohanis2;
    Sound replicaIohanis3;
    Sound replicaIohanis4;
    Sound replicaIohanis5;
    Sound replicaIohanis6;
    Sound replicaIohanis7;
    Sound replicaIohanis8;
    Sound replicaIohanis9;
    Sound replicaIohanis10;
    Sound replicaBasescu1;
    Sound replicaBasescu2;
    Sound replicaBasescu3;
    Sound replicaBasescu4;
    Sound replicaBasescu5;
    Sound replicaBasescu6;
    Sound replicaBasescu7;
    Sound replicaBasescu8;
    Sound replicaBasescu9;
    Sound replicaBasescu10;

    /**
     * Explosion sound, requested by a base hit or a pGatValva hit.
     */
    Sound soundEnd;

    /**
     * sound is the launch sound, played once per shot. music loops while a round runs and stops
     * when the timer empties or the player goes back.
     */
    Sound sound;
    Sound music;

    /**
     * Must be assigned before getRandomInt is called.
     *
     * Both getFreeBonus and checkTriggerAlegeri call nextInt on this, so it must be set before
     * either one runs.
     */
    Random rand;
    /**
     * Voice-line number picked on each qualifying hit, and the number picked before it. A repeat
     * of the previous number is swapped for the highest line of that set, which the random draw
     * itself never returns.
     */
    int curRandomReplica;
    int prevRandomReplica;
    /**
     * Direction latch for scores of 20 and up, 1 or 2, set on multiples of 5 by
     * calculateSpinnings. It starts at 0 and no reset clears it.
     */
    int spinDirection;

    /**
     * Assigned nowhere in this class.
     */
    float scorePositionX;
    int[] moneyLvl;

    /**
     * Valve size handed to SpinningBall: one tenth and one twentieth of gameWidth.
     */
    float valveWidth;
    float valveHeight;
    /**
     * Collision box of the fired ball, built boxWH square around centerX with its bottom at y 0;
     * setPosition(0, ballY) lifts it. Every reset puts it back at position 0, 0.
     */
    Polygon pBall;

    /**
     * Four-point shape under the spinning assembly, with its top edge at centerY and its bottom
     * edge a third of spinningBall.bilaSprite's height lower. A ball touching it explodes.
     */
    Polygon pBaza;

    /**
     * ShapeRenderer that the drawDebug methods can be given; dispose releases it.
     */
    ShapeRenderer shape;
    /**
     * libGDX's Timer posts its tasks to the render thread, so a task may do GL, batch and stage
     * work. It pauses and resumes with the application.
     */
    Timer timer;
    /**
     * Owns the rotating sprites and the valve polygons. render calls update with rotationStep each
     * frame, draws its sprites and tests the ball against its polygons.
     */
    SpinningBall spinningBall;
    /**
     * Values written to libGDX Preferences are only persisted after flush() is called.
     *
     * Must be assigned before any method here runs. Every method reads or writes it.
     *
     * Holds the per-domain level keys read by drawAlegere and checkTriggerAlegeri. Neither method
     * writes to it.
     */
    Preferences prefs;
    /**
     * Ad callback supplied to the constructor. It is called from the third timer task when a
     * round's results finish.
     */
    AdHandler handler;

    /**
     * Only stores the handler. Everything else is built in show, so render, the listeners and
     * dispose all depend on show having run first.
     */
    public GameScreen(AdHandler handler) {
        this.handler = handler;
    }


    @Override
    public void show() {
        // Offsets are zeroed first because calculateWidthHeight adds zeroX and zeroY to the window
        // size before fitting it to 16:9, and then computes the real offsets itself.
        zeroX = 0f;
        zeroY = 0f;
        // Window size, which calculateWidthHeight then trims to the 16:9 play area.
        gameWidth = Gdx.graphics.getWidth();
        gameHeight = Gdx.graphics.getHeight();
        calculateWidthHeight();

        // All saved progress lives in this one store. money is read before setMoneyLevels, which
        // reads the levels and moods from the same store.
        prefs = Gdx.app.getPreferences("CODE");
        money = prefs.getInteger("money");
        gameState = START;

        // Example for a 1080 x 1920 window: centerX 540, centerY 1280, boxWH 72, valveWidth 108,
        // valveHeight 54 and ballY about 210.
        centerX = zeroX + gameWidth / 2;
        centerY = zeroY + gameHeight / 1.5f;
        boxWH = gameWidth / 15;
        valveWidth = gameWidth / 10;
        valveHeight = gameWidth / 20;
        // Recomputed here so the 70 in the field declaration never reaches a shot.
        ballY = zeroY + gameHeight / 9.14f;

        // Both tables have 50 entries and are indexed by a sector's stored level. The invest
        // listeners therefore stop every stored level at 49, keeping the lookups within 0..49.
        moneyLvl = new int[50];
        moneyToBuyLvl = new int[50];

        // Read from prefs, overriding the field initialisers, so a fresh store starts with all
        // three buyable characters locked.
        dancilaUnlocked = prefs.getBoolean("DancilaCumparat");
        baseUnlocked = prefs.getBoolean("BaseCumparat");
        becaliUnlocked = prefs.getBoolean("BecaliCumparat");

        // 1- sanatate, 2- educatie, 3- drumuri, 4-sport, 5-economie, 6- agricultura
        setMoneyLevels();


        // Each stage is made with the default viewport, which covers the window in pixels, so
        // buttons are placed with zeroX and zeroY in the same units as the batch sprites.
        stageStart = new Stage();
        stageHideBG = new Stage();
        stageInvest = new Stage();
        stageInGame = new Stage();
        stageGameOver = new Stage();


        shape = new ShapeRenderer();

        // Takes the centre and sizes computed above, so it must be created after them, and pBaza
        // below reads the size of its bilaSprite.
        spinningBall = new SpinningBall(centerX, centerY, gameWidth, gameHeight, valveWidth, valveHeight);

        batch = new SpriteBatch();
        background = new Texture("background.png");
        meniuPanglicaTexture = new Texture("meniuPanglica.png");
        chartTexture = new Texture("chart.png");
        backBlurTexture = new Texture("backBlur.png");
        logoTexture = new Texture("logo.png");
        // Linear filtering smooths the logo when it is scaled to fill the play area; several later
        // textures do the same.
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        bgSprite = new Sprite(background);
        meniuPanglicaSprite = new Sprite(meniuPanglicaTexture);
        chartSprite = new Sprite(chartTexture);
        backBlurSprite = new Sprite(backBlurTexture);
        logoSprite = new Sprite(logoTexture);

        // Full-window sprites use the window size rather than gameWidth and gameHeight, so they
        // also fill the letterbox margins around the play area.
        bgSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        meniuPanglicaSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // The chart frame is a square of gameWidth / 1.2, centred further down once the other
        // sprites are placed.
        chartSprite.setSize(gameWidth / 1.2f, gameWidth / 1.2f);
        backBlurSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        logoSprite.setSize(gameWidth, gameHeight);
        logoSprite.setPosition(zeroX, zeroY);

        buttonGolFreeBonusTexture = new Texture("buttonGolFreeBonus.png");
        buttonGolFreeBonusSprite1 = new Sprite(buttonGolFreeBonusTexture);
        // Each tile is gameHeight / 5 wide and gameHeight / 13 tall, the same height as an invest
        // row, and each one below sits one tile lower, the same spacing as the six invest buttons.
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


        // Help pages, each sized to the full play area.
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
        // Lost pop-up, drawn over the invest menu while gameLostIndication is set.
        gameLostTexture = new Texture("gameLostPopUp.png");
        gameLostSprite = new Sprite(gameLostTexture);
        gameLostSprite.setSize(gameWidth, gameHeight);
        gameLostSprite.setPosition(zeroX, zeroY);

        // Both helpers read gameWidth, gameHeight, zeroX and zeroY, so they run after
        // calculateWidthHeight.
        createEmotes();
        createAlegeriTextureSprites();

        bazaTunTexture = new Texture("bazaTun.png");
        bazaTunTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bazaTunSprite = new Sprite(bazaTunTexture);
        // Its height is zeroY * 1.5, so it covers the bottom letterbox margin and half as much
        // again; with no vertical margin its height is 0.
        bazaTunSprite.setSize(Gdx.graphics.getWidth(), zeroY * 1.5f);
        bazaTunSprite.setPosition(0, 0);

        // The four character tiles are gameWidth / 4 square, side by side across the full width at
        // two thirds of the height, in the order of mesajSelectedPers 1 to 4. Each locked variant
        // shares its tile's place.
        selectIohanisTexture = new Texture("player select/select iohanis.png");
        selectIohanisTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selectIohanisSprite = new Sprite(selectIohanisTexture);
        selectIohanisSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectIohanisSprite.setPosition(zeroX, zeroY + gameHeight / 1.5f);


        selectDancilaTexture = new Texture("player select/select dancila.png");
        selectDancilaTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selectDancilaSprite = new Sprite(selectDancilaTexture);
        selectDancilaSprite.setSize(gameWidth / 4, gameWidth / 4);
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

        // Highlight frame, the same size as a tile. It starts over the first tile, and the select
        // listeners move it.
        selectedPlayerTexture = new Texture("selected.png");
        selectedPlayerSprite = new Sprite(selectedPlayerTexture);
        selectedPlayerSprite.setSize(gameWidth / 4, gameWidth / 4);
        selectedPlayerSprite.setPosition(zeroX, zeroY + gameHeight / 1.5f);

        // Full-screen messages under the tiles: one for a playable character, one for a locked one
        // with its price.
        mesajPersBlocatTexture = new Texture("mesajPersBlocat.png");
        mesajPersDeblocatTexture = new Texture("mesajPersDeblocat.png");

        mesajPersBlocatSprite = new Sprite(mesajPersBlocatTexture);
        mesajPersDeblocatSprite = new Sprite(mesajPersDeblocatTexture);

        mesajPersBlocatSprite.setSize(gameWidth, gameHeight);
        mesajPersBlocatSprite.setPosition(zeroX, zeroY);
        mesajPersDeblocatSprite.setSize(gameWidth, gameHeight);
        mesajPersDeblocatSprite.setPosition(zeroX, zeroY);

        // moneySprite decorates the win screen; menuMoneySprite sits beside the balance on the
        // main menu.
        moneyTexture = new Texture("money.png");
        moneyTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        moneySprite = new Sprite(moneyTexture);
        moneySprite.setSize(gameWidth / 5.5f, gameWidth / 5.5f);
        moneySprite.setPosition(gameWidth / 8f, zeroY + gameHeight / 1.43f);

        menuMoneySprite = new Sprite(moneyTexture);
        menuMoneySprite.setSize(gameWidth / 5.5f, gameWidth / 5.5f);
        menuMoneySprite.setPosition(gameWidth / 5f, zeroY + gameHeight / 1.135f);

        // Two bars of different widths, both horizontally centred and placed by these sizes.
        delimitareTexture = new Texture("baraDelimitatoare.png");
        delimitare1Sprite = new Sprite(delimitareTexture);
        delimitare2Sprite = new Sprite(delimitareTexture);

        delimitare1Sprite.setSize(gameWidth / 2, gameHeight / 20);
        delimitare2Sprite.setSize(gameWidth / 1.2f, gameHeight / 20);
        delimitare1Sprite.setPosition(zeroX + gameWidth / 2 - delimitare1Sprite.getWidth() / 2, zeroY + gameHeight / 2.5f);
        delimitare2Sprite.setPosition(zeroX + gameWidth / 2 - delimitare2Sprite.getWidth() / 2, zeroY + gameHeight / 3.5f);

        // Centred on the play area, so the result bars placed below sit inside it.
        chartSprite.setPosition(zeroX + gameWidth / 2 - chartSprite.getWidth() / 2, zeroY + gameHeight / 2 - chartSprite.getHeight() / 2);

        // The vertices are absolute: x spans centerX ± boxWH / 2 and y spans 0 to boxWH. With
        // boxWH 72 and centerX 540 the box runs from x 504 to 576, and setPosition(0, ballY) moves
        // it to ballY up to ballY + 72.
        pBall = new Polygon(new float[]{centerX - boxWH / 2, 0, centerX - boxWH / 2, boxWH, centerX + boxWH / 2, boxWH, centerX + boxWH / 2, 0});
        // The top corners sit at centerX ± width / 2.5 at height centerY, and the bottom corners
        // are pulled in by gameWidth / 8 from the half width, a third of the sprite's height
        // lower.
        pBaza = new Polygon(new float[]{centerX - spinningBall.bilaSprite.getWidth() / 2.5f, centerY, centerX - spinningBall.bilaSprite.getWidth() / 2 + gameWidth / 8, centerY - spinningBall.bilaSprite.getHeight() / 3, centerX + spinningBall.bilaSprite.getWidth() / 2 - gameWidth / 8, centerY - spinningBall.bilaSprite.getHeight() / 3, centerX + spinningBall.bilaSprite.getWidth() / 2.5f, centerY});

        cannonSpriteSheet = new Texture("cannonAnimationSpriteSheet.png");
        cannonAnimation = new Animator(cannonSpriteSheet, 5, 2, 0.05f);
        // Starting at 1 keeps the launch window in render, 0.35 to 0.5, closed until the first tap
        // sets stateTime to 0.
        cannonAnimation.stateTime = 1;

        // One animator per citizen image. counterCetateni 1 to 4 picks which one draws the ball.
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
        // Starting at 1 keeps the explosion reset window, 0.5 to 0.8, closed until a hit sets
        // stateTime to 0.
        explosionAnimation.stateTime = 1;

        valvaSpriteSheet = new Texture("valvaAnimationSpriteSheet3.png");
        // The three valve animators start at 1 for the same reason, so no valve reset fires before
        // its first hit.
        valvaAnimation1 = new Animator(valvaSpriteSheet, 4, 2, 0.08f);
        valvaAnimation1.stateTime = 1;
        valvaAnimation2 = new Animator(valvaSpriteSheet, 4, 2, 0.08f);
        valvaAnimation2.stateTime = 1;
        valvaAnimation3 = new Animator(valvaSpriteSheet, 4, 2, 0.08f);
        valvaAnimation3.stateTime = 1;

        // Character animations drawn during the round; only the selected character's animation is
        // rendered.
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

        // The timer bar and its outline start at the same size and place at the top right. Only
        // the inner bar is resized as time runs out.
        loadingBarWidth = boxWH * 4;
        loadingBarOuterline = new Texture("loadingBarOuterline.png");
        loadingBar = new Texture("loadingBar.png");
        loadingBarOuterlineSprite = new Sprite(loadingBarOuterline);
        loadingBarSprite = new Sprite(loadingBar);
        loadingBarOuterlineSprite.setSize(boxWH * 4, boxWH);
        loadingBarSprite.setSize(loadingBarWidth, boxWH);
        loadingBarSprite.setPosition(zeroX + gameWidth / 1.4f, zeroY + gameHeight / 1.065f);
        loadingBarOuterlineSprite.setPosition(zeroX + gameWidth / 1.4f, zeroY + gameHeight / 1.065f);

        calculeazaTexture = new Texture("calculeaza.png");
        calculeazaSprite = new Sprite(calculeazaTexture);
        calculeazaSprite.setSize(gameWidth / 6, gameWidth / 6);
        calculeazaSprite.setPosition(zeroX + gameWidth / 2 - calculeazaSprite.getWidth() / 2, zeroY + gameHeight / 2);
        // The origin at the centre makes the rotation in the GAMEOVER branch spin the sprite in
        // place.
        calculeazaSprite.setOrigin(calculeazaSprite.getWidth() / 2, calculeazaSprite.getHeight() / 2);

        maxChartSize = gameHeight / 3.2f;
        maxChartSize2 = gameHeight / 3.2f;
        maxChartSize3 = gameHeight / 3.2f;
        // Bars start at zero height and only the third timer task grows them.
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


        // The middle bar is centred and the other two sit width / 1.3 to each side, so
        // neighbouring bars overlap by about 23% of a bar's width.
        otherChartSprite.setPosition(zeroX + gameWidth / 2 - otherChartSprite.getWidth() / 2, zeroY + gameHeight / 2.82f);
        otherChartSprite2.setPosition(otherChartSprite.getX() + otherChartSprite2.getWidth() / 1.3f, zeroY + gameHeight / 2.82f);
        yourChartSprite.setPosition(otherChartSprite.getX() - yourChartSprite.getWidth() / 1.3f, zeroY + gameHeight / 2.82f);


        // Sounds are loaded once here and played by listeners and by render.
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
        // The music is loaded as a Sound and started with loop, so it repeats until stop is
        // called.
        music = Gdx.audio.newSound(Gdx.files.internal("musicLoop.wav"));
        // Created before any listener or timer task can run, since all of them may draw from it.
        rand = new Random();

        InputMultiplexer multiplexer = new InputMultiplexer();

        atlas = new TextureAtlas("ui/buttons.pack");
        skin = new Skin(atlas);
        atlasInvest = new TextureAtlas("ui/buttonsInvest.pack");
        skinInvest = new Skin(atlasInvest);

        // Starts a round from the menu: it refills the timer bar, hides every menu control and
        // starts the music. Score is not touched here; backButton and the two result-screen
        // listeners zero it. The listener refers to buttons created further down, which works
        // because clicks arrive only after show has assigned them all.
        playButton = new Button(skin.getDrawable("playButtonUp"), skin.getDrawable("playButtonDown"));
        playButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                gameState = RUNNING;
                loadingBarWidth = boxWH * 4;
                loadingBarSprite.setSize(loadingBarWidth, boxWH);
                playButton.setTouchable(Touchable.disabled);
                playButton.setVisible(false);

                // Puts the button back near the centre, undoing the lower slot that selectButton
                // gives it.
                playButton.setPosition(zeroX + gameWidth / 2 - playButton.getWidth() / 2, zeroY + gameHeight / 2 - playButton.getHeight() / 2);
                selectButton.setTouchable(Touchable.disabled);
                selectButton.setVisible(false);
                investButton.setTouchable(Touchable.disabled);
                investButton.setVisible(false);

                selectDancilaButton.setVisible(false);
                selectDancilaButton.setTouchable(Touchable.disabled);
                selectBaseButton.setVisible(false);
                selectBaseButton.setTouchable(Touchable.disabled);
                selectIohanisButton.setVisible(false);
                selectIohanisButton.setTouchable(Touchable.disabled);
                selectBecaliButton.setVisible(false);
                selectBecaliButton.setTouchable(Touchable.disabled);
                backInMenuButton.setVisible(false);
                backInMenuButton.setTouchable(Touchable.disabled);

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

        // Opens character select. It hides the other menu buttons, shows the four select buttons
        // and the back button, moves playButton down to the slot cumparaButton also uses, and
        // resets the choice to the first character. playButton stays enabled, so a round can start
        // at once with the first character.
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


        // The first character needs no purchase, so this always shows playButton and hides
        // cumparaButton.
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

                // Reads the stored flag rather than the field; they agree because cumparaButton
                // writes both. An unbought character can only be bought, not played, since the two
                // buttons swap places in the same slot.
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


        // Same swap for the third character, with its own stored flag.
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


        // Same swap for the fourth character, with its own stored flag.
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

        // Lives in the same slot as the lowered playButton, and the select listeners show exactly
        // one of the two.
        cumparaButton = new Button(skin.getDrawable("cumparaUp"), skin.getDrawable("cumparaDown"));
        cumparaButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Buys the character whose select flag is set. After any select click exactly one
                // of the four flags is true, so at most one branch runs; with the first character
                // selected none does. Prices are 2000, 3000 and 5000, and a balance equal to the
                // price is enough, so exactly 2000 pays for the first purchase. The
                // unlock flag is flushed before the money is taken, and each step is flushed on
                // its own.
                if (dancilaSelectedForAnimation) {
                    if (money >= 2000) {
                        cumparaButton.setVisible(false);
                        cumparaButton.setTouchable(Touchable.disabled);
                        playButton.setVisible(true);
                        playButton.setTouchable(Touchable.enabled);
                        // The field is set along with the stored flag, so the tile switches to its
                        // unlocked art on the next frame without reading prefs again.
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
                    if (money >= 3000) {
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
                    if (money >= 5000) {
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


        // Opens the investment menu: it hides the menu buttons, shows the six domain rows, the
        // back button and the help button, and turns on the invest drawing in render.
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


        // Invest row for domain 1. The five rows below repeat the same steps with their own level
        // key, free-bonus flag and domain number.
        sanatateButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        sanatateButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Buys the next health level. The price is moneyToBuyLvl at the current stored
                // level, and a balance equal to the price is enough. While freeBonusUpgrade1 is
                // set, both the balance check and the deduction are skipped, so the level rises at
                // no cost. The level stops at 49, the last entry of the price table. A click that
                // fails only plays the wrong sound and changes nothing stored.
                if (prefs.getInteger("lvlSanatate") >= moneyToBuyLvl.length - 1 || money < moneyToBuyLvl[prefs.getInteger("lvlSanatate")] && !freeBonusUpgrade1) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade1) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlSanatate")];
                    }
                    prefs.putInteger("lvlSanatate", (prefs.getInteger("lvlSanatate") + 1));
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    // setMoneyLevels also reloads the six moods from prefs, which is why it runs
                    // before addMood and modifyMood change them. The new level also gives this
                    // domain its new payout share.
                    setMoneyLevels();

                    // The bought domain gains one mood and a random other domain loses one,
                    // because getRandomInt(1) never returns 1. If that loss reaches 0, resetLevel
                    // wipes levels and money, and the writes below then store the reset moods.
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
                    // A new free-bonus draw replaces the previous one after every successful
                    // purchase, so a free upgrade not used before another domain is bought is
                    // lost.
                    getFreeBonus();
                    // domeniul must be set before checkTriggerAlegeri, which reads it to choose
                    // the level key and may open the decision dialog.
                    domeniul = 1;
                    checkTriggerAlegeri();
                    cashSound.play(0.5f);
                }
            }
        });
        sanatateButton.setSize(gameWidth / 1.025f, gameHeight / 13);
        sanatateButton.setPosition(zeroX + gameWidth / 70, zeroY + gameHeight / 1.7f);


        educatieButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        educatieButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Because && binds tighter than ||, the level cap rejects even a free upgrade,
                // while the price check only applies when the free bonus is off.
                if (prefs.getInteger("lvlEducatie") >= moneyToBuyLvl.length - 1 || money < moneyToBuyLvl[prefs.getInteger("lvlEducatie")] && !freeBonusUpgrade2) {
                    wrongSound.play(0.5f);
                } else {
                    if (!freeBonusUpgrade2) {
                        money -= moneyToBuyLvl[prefs.getInteger("lvlEducatie")];
                    }
                    prefs.putInteger("lvlEducatie", prefs.getInteger("lvlEducatie") + 1);
                    prefs.flush();
                    prefs.putInteger("money", money);
                    prefs.flush();
                    // Each listener runs the same order: charge, raise the level, save, refresh
                    // the tables, change the moods, save them, draw a new bonus and check for a
                    // decision.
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
        educatieButton.setPosition(zeroX + gameWidth / 70, (zeroY + gameHeight / 1.7f) - educatieButton.getHeight());

        drumuriButton = new Button(skinInvest.getDrawable("buttonInvestGeneric"));
        drumuriButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Worked case: at lvlDrumuri 7 the price is moneyToBuyLvl[7] = 2500, so a balance
                // of 3000 becomes 500 and the level becomes 8.
                if (prefs.getInteger("lvlDrumuri") >= moneyToBuyLvl.length - 1 || money < moneyToBuyLvl[prefs.getInteger("lvlDrumuri")] && !freeBonusUpgrade3) {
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
                // Worked case: at lvlSport 10 the price is 15000, so a balance of 14999 is refused
                // unless freeBonusUpgrade4 is set.
                if (prefs.getInteger("lvlSport") >= moneyToBuyLvl.length - 1 || money < moneyToBuyLvl[prefs.getInteger("lvlSport")] && !freeBonusUpgrade4) {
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
                // Worked case: at lvlEconomie 48 the cap still allows the purchase and the level
                // becomes 49; from then on every click only plays the wrong sound.
                if (prefs.getInteger("lvlEconomie") >= moneyToBuyLvl.length - 1 || money < moneyToBuyLvl[prefs.getInteger("lvlEconomie")] && !freeBonusUpgrade5) {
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
                // Worked case: with freeBonusUpgrade6 set at lvlAgricultura 9, the level becomes
                // 10 with money unchanged, and checkTriggerAlegeri then opens a dialog because 10
                // is a multiple of 5.
                if (prefs.getInteger("lvlAgricultura") >= moneyToBuyLvl.length - 1 || money < moneyToBuyLvl[prefs.getInteger("lvlAgricultura")] && !freeBonusUpgrade6) {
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


        // The six rows start hidden and untouchable; investButton and goToInvestButton reveal
        // them.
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

        // Accepts the offer shown by the decision dialog. The amount is 2000 at level 5, 10000 at
        // level 10 and 15000 at level 15, for every domain. Offer 1 needs a balance of at least
        // that amount; if it is short, only the wrong sound plays and the dialog stays open. Offer
        // 2 always succeeds and adds the amount.
        buttonDa = new Button(skin.getDrawable("buttonDa"));
        buttonDa.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Set only when an offer was applied, and it alone decides whether the dialog
                // closes. With domeniul 0, bunRauPicked 0 or a stored level other than 5, 10 or
                // 15, nothing is applied and the dialog stays as it is.
                boolean aplyChange = false;
                switch (domeniul) {
                    case 1:
                        // At most one of the three level tests can match, because nothing in this
                        // listener changes the stored level.
                        if (prefs.getInteger("lvlSanatate") == 5) {
                            if (bunRauPicked == 1) {
                                if (money >= 2000) {
                                    money -= 2000;
                                    prefs.putInteger("money", money);
                                    prefs.flush();
                                    // Offer 1 sets the mood to 4 and the LockedGood flag, which
                                    // makes modifyMood skip this domain, and clears Locked so that
                                    // addMood works on it again.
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
                                // Offer 2 sets the mood to 1 and the Locked flag, which makes
                                // addMood skip this domain, so only a later offer 1 or resetLevel
                                // can raise it again. LockedGood is cleared, so the mood can still
                                // fall to 0.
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
                        // Worked case at level 10: a balance of 12000 accepting offer 1 leaves
                        // 2000, while offer 2 takes the same 12000 up to 22000.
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
                        // At level 15, offer 1 needs at least 15000. A balance of exactly 15000 is
                        // enough and leaves 0.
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
                    // Domain 2 repeats the same three levels and amounts with the Educatie keys.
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
                    // Domain 3 repeats the same three levels and amounts with the Drumuri keys.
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
                    // Domain 4 repeats the same three levels and amounts with the Sport keys.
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
                    // Domain 5 repeats the same three levels and amounts with the Economie keys.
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
                    // Domain 6 repeats the same three levels and amounts with the Agricultura
                    // keys.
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
                // Closing brings back the rows, the back button and the help button that
                // checkTriggerAlegeri locked. It also clears domeniul and bunRauPicked, so
                // drawAlegere stops drawing the offer image.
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
        // buttonDa sits right of centre and buttonNu left of it, both at gameHeight / 2.65, on top
        // of the offer image.
        buttonDa.setPosition(zeroX + gameWidth / 2 + buttonDa.getWidth() / 5, zeroY + gameHeight / 2.65f);


        // Declines the offer and always closes the dialog. Declining offer 1 clears that domain's
        // LockedGood flag and costs one mood through modifyMood, which can end the game at 0.
        // Declining offer 2 changes nothing that is stored.
        buttonNu = new Button(skin.getDrawable("buttonNu"));
        buttonNu.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                switch (domeniul) {
                    case 1:
                        if (bunRauPicked == 1) {
                            prefs.putBoolean("moodSanatateLockedGood", false);
                            prefs.flush();
                            // LockedGood is cleared just before this call, so an offer 1 accepted
                            // earlier cannot block the decrement.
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
                // Runs for every domeniul, including 0, so the dialog and the invest controls are
                // always restored.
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


        // Returns to the main menu from character select, the invest menu or its help pages. It
        // hides every control those screens use and shows the three menu buttons again. While a
        // decision dialog is open, checkTriggerAlegeri keeps this button untouchable.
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
                // Puts playButton back at its menu height, since selectButton lowered it.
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


        // Shown by resetLevel after a mood reaches 0. It closes the invest menu and the lost
        // pop-up and returns to the main menu. It lives on stageInvest, which render only draws
        // while investMenuShow is true.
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


        // Opens help page 1 and locks every invest control, including itself, until
        // closeInfoButton is pressed; the rows stay visible under the pop-up.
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
                // Advances one page at most, up to 6, and hides itself on page 6. For example,
                // three taps from page 1 show page 4.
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


        // Closes the help at any page and gives touch back to the controls the help button locked.
        closeInfoButton = new Button(skinInvest.getDrawable("closeButton"));
        closeInfoButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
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

        // Menu buttons go on stageStart, and overlay buttons go on stageInvest, which render draws
        // after the invest art so they appear above the pop-ups.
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
        stageInvest.addActor(nextInfoButton);
        stageInvest.addActor(closeInfoButton);
        stageInvest.addActor(buttonDa);
        stageInvest.addActor(buttonNu);
        stageInvest.addActor(startFromLostButton);

        // In scene2d, adding an actor to a second stage removes it from its first parent, so the
        // four select buttons end up only on stageHideBG. That stage is drawn before the
        // background, so the player sees the tiles drawn in the batch while these buttons receive
        // the taps.
        stageHideBG.addActor(selectIohanisButton);
        stageHideBG.addActor(selectDancilaButton);
        stageHideBG.addActor(selectBaseButton);
        stageHideBG.addActor(selectBecaliButton);

        // Ends a round early: back to START with score 0 and the music stopped. The first timer
        // task only drains the bar in RUNNING, so the bar freezes until playButton refills it.
        backButton = new Button(skin.getDrawable("backButton"));
        backButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                gameState = START;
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

        // Starts the next round straight from the results. It clears every per-round flag, counter
        // and bar, puts the ball back at the bottom, re-arms the cannon and hides both result
        // buttons. Zeroing calcCounter and clearing startCalcCounter lets the second timer task
        // score the next round.
        playAgainButton = new Button(skin.getDrawable("playAgainButtonUp"), skin.getDrawable("playAgainButtonDown"));
        playAgainButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                gameState = RUNNING;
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
                // The targets must go back to the full height because the scoring step scales them
                // in place.
                maxChartSize = gameHeight / 3.2f;
                maxChartSize2 = gameHeight / 3.2f;
                maxChartSize3 = gameHeight / 3.2f;
                chartSize = 0;
                chartSize2 = 0;
                chartSize3 = 0;

                pBall.setPosition(0, 0);
                ballY = zeroY + gameHeight / 9.14f;
                ballFired = false;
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

        // Applies the same per-round resets as playAgainButton, then returns to START with the
        // invest menu open instead of starting a round.
        goToInvestButton = new Button(skin.getDrawable("investButtonUp"), skin.getDrawable("investButtonDown"));
        goToInvestButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                gameState = START;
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

                pBall.setPosition(0, 0);
                ballY = zeroY + gameHeight / 9.14f;
                ballFired = false;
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

        // Both start hidden and untouchable, and the third timer task reveals them once the bars
        // stop.
        stageGameOver.addActor(playAgainButton);
        stageGameOver.addActor(goToInvestButton);

        // Processors are asked in this order and the first to return true takes the event, so a
        // tap handled by a stage button never reaches the cannon processor at the end.
        multiplexer.addProcessor(stageStart);
        multiplexer.addProcessor(stageHideBG);
        multiplexer.addProcessor(stageInvest);
        multiplexer.addProcessor(stageInGame);
        multiplexer.addProcessor(stageGameOver);
        multiplexer.addProcessor(new WorldController() {
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                // Fires on release, only during a round and only while the cannon is ready. It
                // restarts the cannon animation and chooses the citizen for this shot.
                if (cannonReady == true && gameState == RUNNING) {
                    cannonAnimation.stateTime = 0;
                    ballFired = true;
                    // Draws again until the pick differs from the last one. With a previous pick
                    // of 3, a 3 is redrawn, so each of 1, 2 and 4 has a one-in-three chance.
                    while (counterCetateni == prevCounterCetateni) {
                        counterCetateni = rand.nextInt(4) + 1;
                    }
                    prevCounterCetateni = counterCetateni;
                    cannonReady = false;
                }
                return true;
            }

            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                return true;
            }
        });
        Gdx.input.setInputProcessor(multiplexer);

        // Every font is generated from one TTF at a size taken from gameWidth. parameter2 is
        // reused, so each generateFont call takes the size and colour set just before it. With
        // gameWidth 1080, indexScore is 108 px and yourScore 90 px.
        FileHandle fontFile = Gdx.files.internal("font/Roboto-Black.ttf");
        generator = new FreeTypeFontGenerator(fontFile);
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = (int) (gameWidth / 10);
        parameter.color = Color.WHITE;

        generator2 = new FreeTypeFontGenerator(fontFile);
        parameter2 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter2.size = (int) (gameWidth / 12);
        parameter2.color = Color.WHITE;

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
        // The generators are only needed to build the fonts, which stay usable after the
        // generators are disposed.
        generator.dispose();
        generator2.dispose();

        // libGDX's Timer hands all four tasks to the render thread, one after another between
        // frames, so the fields these tasks change are never written while render reads them. The
        // period of each task is its last argument, in seconds.
        timer = new Timer();
        // Once a second during a round, shortens the timer bar by boxWH / 20. Starting from 4 *
        // boxWH that takes about 80 ticks, for example 288 / 3.6 with boxWH 72, so a round lasts
        // about 80 seconds.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (gameState == RUNNING && loadingBarWidth > 0) {
                    loadingBarWidth -= boxWH / 20;
                    loadingBarSprite.setSize(loadingBarWidth, boxWH);
                }
                // Tested after the shrink in the same tick, so the round ends on the tick that
                // empties the bar, and the result count starts at the same moment.
                if (gameState == RUNNING && loadingBarWidth <= 0) {
                    gameState = GAMEOVER;
                    startCalcCounter = true;
                    music.stop();
                }
            }

        }, 1, 1);

        // Once a second after a round ends, counts to 3 and then turns score into the three bar
        // targets.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (startCalcCounter == true) {
                    calcCounter++;
                    // startCalcCounter stays true until a restart listener clears it, so
                    // calcCounter rises past 3 and this block runs once per round.
                    if (calcCounter == 3) {
                        showResults = true;
                        // nextInt(5) == 3 is a one-in-five chance. A zero score gets no bonus, so
                        // a round without hits always gives the player an empty bar.
                        if (rand.nextInt(5) == 3 && score != 0) {
                            score += 10;
                        }
                        // The cap keeps the doubled score at most 58, which keeps the bound 60 -
                        // score passed to nextInt below at 2 or more. For example, 25 hits become
                        // 29 and then 58.
                        if (score >= 30) {
                            score = 29;
                        }

                        score *= 2;
                        // The player's bar gets score sixtieths of the full height, the second bar
                        // a random 1 to 60 - score sixtieths, and the third what is left. The
                        // second can be at most 60 - score, so the third is never negative. With
                        // score 20, the second gets 1 to 40 and the third 39 down to 0.
                        maxChartSize = maxChartSize / 60 * score;
                        maxChartSize2 = (rand.nextInt(60 - score) + 1) * (maxChartSize2 / 60);
                        maxChartSize3 = maxChartSize3 - maxChartSize2 - maxChartSize;
                    }

                }
            }

        }, 1, 1);

        // Every 0.05 s while results show, grows each bar by a sixtieth of the full height while
        // it is at or below its target, so a bar can end up to one step above its target. A target
        // of 20 sixtieths takes about 21 ticks, roughly one second.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (showResults == true) {
                    counterChart++;
                    if (chartSize <= maxChartSize) {
                        chartSize += (gameHeight / 3.2f) / 60;
                        counterChart1++;
                        // chartSize starts at 0 and its target is never negative, so the first
                        // tick always grows it and arms showAd for the end-of-round block.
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

                    // True on the first tick in which no bar grew, since each counter falls behind
                    // counterChart only after its bar has stopped. drawText then lets render show
                    // the verdict.
                    if (counterChart > counterChart1 && counterChart > counterChart2 && counterChart > counterChart3) {
                        drawText = true;
                        if (showAd) {
                            // start ad

                            if (chartSize > chartSize2 && chartSize > chartSize3) {
                                // Uses the same test as the verdict in render: the player's bar
                                // must be strictly taller than both others, so a tie counts as a
                                // loss.
                                soundWinner.play();
                            }

                            // This call and the button reveal run once per round, under the showAd
                            // guard. They are made from the render thread like the rest of this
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

        }, 0.05f, 0.05f);

        // Advances the blink alpha every 0.1 s whatever the state; it is only read while the
        // invest menu is drawn.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                freeBonusTransparency += 0.25f;
            }

        }, 0.1f, 0.1f);
    }


    /**
     * delta is not used, so ball speed, valve rotation and spinner rotation are steps per frame,
     * and their real speed depends on the frame rate.
     */
    @Override
    public void render(float delta) {
        // Draw order on the menu side: the hidden select buttons, then the background, ribbon,
        // balance, tiles and logo in the batch, then stageStart's buttons, then the faces, labels
        // and prices of the invest rows over those buttons, and last the pop-ups and stageInvest.
        if (gameState == START) {
            stageHideBG.act();
            stageHideBG.draw();
            batch.begin();
            bgSprite.draw(batch);
            if (delimitareOn)
                meniuPanglicaSprite.draw(batch);
            menuMoneySprite.draw(batch);
            // money counts thousands, and the text appends ".000". So 1234 shows "1.234.000",
            // 1050 pads one zero to "1.050.000" and 1005 pads two to "1.005.000". Exactly 1000
            // falls through to the last branch as "1.000.000", and 999 shows "999.000".
            if (money > 1000 && money % 1000 != 0 && money % 1000 >= 100)
                levelNumbers.draw(batch, money / 1000 + "." + money % 1000 + ".000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            else if (money > 1000 && money % 1000 != 0 && money % 1000 < 100)
                levelNumbers.draw(batch, money / 1000 + (money % 1000 < 10 ? ".00" : ".0") + money % 1000 + ".000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            else if (money < 1000)
                levelNumbers.draw(batch, money + ".000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            else if (money % 1000 == 0)
                levelNumbers.draw(batch, money / 1000 + ".000.000", zeroX + gameWidth / 2.5f, zeroY + gameHeight / 1.055f);
            // Tiles show the unlocked or locked art according to the unlock fields; the first tile
            // has no locked form.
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
                // Case 1 always shows the unlocked message. For 2 to 4, the locked message also
                // prints the price in the thousands format, matching the 2000, 3000 and 5000 that
                // cumparaButton charges.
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
            // The batch is ended before the stage draws, and a new batch pass follows for the
            // invest rows.
            batch.end();
            stageStart.act();
            stageStart.draw();

            batch.begin();
            if (investMenuShow) {
                // A mood of 0 has no case, but modifyMood calls resetLevel as soon as a mood
                // reaches 0, which puts every mood back to 4.
                switch (moodSanatate) {
                    case 1:
                        emoteSadSprite1.draw(batch);
                        // While the domain is locked, the face's alpha follows the blink alpha.
                        // setColor runs after draw, so the change shows from the next frame, and
                        // only resetLevel sets the alpha back to 1.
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
                // Rows 2 to 6 repeat the same choice of face and the same lock fades, each with
                // its own mood field and keys.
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

                // Two-digit levels start further left so they stay in the same column. Level 9 is
                // drawn at gameWidth / 20 and level 10 at gameWidth / 30.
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

                // Only the domain chosen by getFreeBonus has its flag set, so at most one tile
                // blinks. setColor again takes effect from the next frame.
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
                // The price format follows the balance format but without zero padding, which the
                // current table never needs: every price is under 1000, a whole multiple of 1000,
                // or 1100 or 2500. 150 shows 150.000, 8000 shows 8.000.000 and 2500 shows
                // 2.500.000, and a free domain shows GRATIS.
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
            // A second batch pass draws the overlays above stageStart's buttons, and stageInvest
            // then draws its buttons above them.
            if (investMenuShow) {
                batch.begin();
                // Each help page is drawn over the blur, and page 0 draws nothing.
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
                // drawAlegere draws through the open batch, which is why it is called between
                // begin and end.
                drawAlegere();
                // Drawn last in the batch, so the lost pop-up covers any offer image.
                if (gameLostIndication) {
                    backBlurSprite.draw(batch);
                    gameLostSprite.draw(batch);
                }
                batch.end();
                stageInvest.act();
                stageInvest.draw();
            }
        }
        // Order inside a frame: turn the valves, handle the previous frame's collision flags, run
        // the reset windows, test collisions for the next frame, then draw.
        if (gameState == RUNNING) {
            // Runs before update so the step handed to spinningBall matches the current score.
            calculateSpinnings();
            spinningBall.update(rotationStep);
            // Base hit from the previous frame's test: stop the ball, start the explosion and
            // request its sound, which the check just below plays in this same frame.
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
            // explosion instead of on every frame inside the window. It returns pBall to the
            // origin and puts ballY back to zeroY + gameHeight / 9.14 (about 140 when gameHeight
            // is 1280). It also re-arms the cannon and the collision checks.
            if (explosionAnimation.stateTime > 0.5 && explosionAnimation.stateTime < 0.8) {
                pBall.setPosition(0, 0);
                ballY = zeroY + (gameHeight / 9.14f);
                ballFired = false;
                ballReady = false;
                cannonReady = true;
                ballMove = true;
                explosionReady = false;
                collisionReady = true;
                explosionAnimation.stateTime = 1;
            }
            // Valve hit: count a point, stop the ball by clearing ballReady, block further tests
            // and start this valve's animation, whose 0.5 to 0.8 window below returns the ball.
            if (collisionWin) {
                score++;
                blopReady = true;
                ballReady = false;
                collisionReady = false;
                valvaAnimation1.stateTime = 0;
                valvaSoundReady = true;
                collisionWin = false;
            }
            // Runs once per counted valve hit: it plays the valve sound and advances the
            // voice-line cycle.
            if (valvaSoundReady) {
                soundValva.play();
                counterReplici++;
                // a voice line plays on the 2nd and 5th hit of every five
                if (dancilaSelectedForAnimation) {
                    // Example: if the last line was 4 and 4 is drawn again, it becomes 9, so the
                    // same line never plays twice in a row.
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
                        // The other three characters draw from 1 to 9 and use 10 as the substitute
                        // for a repeat.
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
                // Updated on every hit, including hits that play no line. curRandomReplica only
                // changes on hits 2 and 5, so it still holds the last line played.
                prevRandomReplica = curRandomReplica;
                if (counterReplici == 5)
                    counterReplici = 0;
                System.out.println(curRandomReplica);
                valvaSoundReady = false;
            }
            // Unlike the explosion reset, ballMove and ballReady are left alone: a valve hit never
            // clears ballMove, and the next cannon window sets ballReady again.
            if (valvaAnimation1.stateTime > 0.5 && valvaAnimation1.stateTime < 0.8) {
                pBall.setPosition(0, 0);
                ballY = zeroY + (gameHeight / 9.14f);
                ballFired = false;
                cannonReady = true;
                collisionReady = true;
                valvaAnimation1.stateTime = 1;
            }
            // Handled like a base hit, but its sound request is only played by the check above on
            // the next frame.
            if (collisionLost) {
                blopReady = true;
                ballMove = false;
                collisionReady = false;
                explosionReady = true;
                endSoundReady = true;
                explosionAnimation.stateTime = 0;
                collisionLost = false;
            }
            // The second valve is handled like the first, with its own animation and reset window.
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
                pBall.setPosition(0, 0);
                ballY = zeroY + (gameHeight / 9.14f);
                ballFired = false;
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
            // The third valve is handled like the first, with its own animation and reset window.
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
                pBall.setPosition(0, 0);
                ballY = zeroY + (gameHeight / 9.14f);
                ballFired = false;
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
            // All seven tests use the ball's current position and run only while collisionReady is
            // true. Their results are handled at the top of the next frame.
            if (collisionReady) {
                collision = Intersector.overlapConvexPolygons(pBall, pBaza);
                collisionWin = Intersector.overlapConvexPolygons(pBall, spinningBall.pValva);
                collisionWin2 = Intersector.overlapConvexPolygons(pBall, spinningBall.pValva2);
                collisionWin3 = Intersector.overlapConvexPolygons(pBall, spinningBall.pValva3);
                collisionLost = Intersector.overlapConvexPolygons(pBall, spinningBall.pGatValva);
                collisionLost2 = Intersector.overlapConvexPolygons(pBall, spinningBall.pGatValva2);
                collisionLost3 = Intersector.overlapConvexPolygons(pBall, spinningBall.pGatValva3);
                // When pBall touches a valve and its matching pGatValva polygon in the same frame, the
                // loss takes precedence. The win flag is dropped, so score is not raised for that
                // shot.
                if (collisionWin && collisionLost)
                    collisionWin = false;
                if (collisionWin2 && collisionLost2)
                    collisionWin2 = false;
                if (collisionWin3 && collisionLost3)
                    collisionWin3 = false;

            }
            // Drawing order: background, cannon base and timer bar, then the valves, clouds and
            // character, then the central sprite, the cannon, the ball and the explosion, so later
            // items cover earlier ones.
            batch.begin();
            bgSprite.draw(batch);
            bazaTunSprite.draw(batch);
            loadingBarOuterlineSprite.draw(batch);
            loadingBarSprite.draw(batch);
            // The three valves use rotations valveRotation - 1, + 119 and + 239, spacing them 120
            // degrees apart. The origin y, -(y - centerY), is the distance from the sprite's y up to
            // centerY, so all three turn about that height. Half the width keeps the pivot on the
            // sprite's vertical middle.
            valvaAnimation1.renderWithRotation(batch, spinningBall.valvaSprite.getX(), spinningBall.valvaSprite.getY(), spinningBall.valvaSprite.getWidth(), spinningBall.valvaSprite.getHeight(), 1f, 1f,
                    spinningBall.valvaSprite.getWidth() / 2, -(spinningBall.valvaSprite.getY() - centerY), valveRotation - 1f, false);
            valvaAnimation2.renderWithRotation(batch, spinningBall.valvaSprite2.getX(), spinningBall.valvaSprite2.getY(), spinningBall.valvaSprite2.getWidth(), spinningBall.valvaSprite2.getHeight(), 1f, 1f,
                    spinningBall.valvaSprite2.getWidth() / 2, -(spinningBall.valvaSprite2.getY() - centerY), valveRotation + 119f, false);
            valvaAnimation3.renderWithRotation(batch, spinningBall.valvaSprite3.getX(), spinningBall.valvaSprite3.getY(), spinningBall.valvaSprite3.getWidth(), spinningBall.valvaSprite3.getHeight(), 1f, 1f,
                    spinningBall.valvaSprite3.getWidth() / 2, -(spinningBall.valvaSprite3.getY() - centerY), valveRotation + 239f, false);
            spinningBall.drawClouds(batch);
            // Each character takes its frame from spinningBall.dancilaSprite's size and y, scaled
            // differently per character, and only the selected character is drawn.
            if (dancilaSelectedForAnimation)
                dancilaAnimation.render(batch, centerX - spinningBall.dancilaSprite.getWidth(), spinningBall.dancilaSprite.getY(), spinningBall.dancilaSprite.getWidth() * 2, spinningBall.dancilaSprite.getHeight(), true);
            if (baseSelectedForAnimation)
                baseAnimation.render(batch, centerX - (spinningBall.dancilaSprite.getWidth() / 2), spinningBall.dancilaSprite.getY(), spinningBall.dancilaSprite.getWidth(), spinningBall.dancilaSprite.getHeight(), true);
            if (iohanisSelectedForAnimation)
                iohanisAnimation.render(batch, centerX - (spinningBall.dancilaSprite.getWidth() / 1.6f), spinningBall.dancilaSprite.getY(), spinningBall.dancilaSprite.getWidth() * 1.3f, spinningBall.dancilaSprite.getHeight(), true);
            if (becaliSelectedForAnimation)
                becaliAnimation.render(batch, centerX - (spinningBall.dancilaSprite.getWidth() / 2), spinningBall.dancilaSprite.getY() + boxWH / 1.5f, spinningBall.dancilaSprite.getWidth(), spinningBall.dancilaSprite.getHeight(), true);
            spinningBall.drawBila(batch);
            // The cannon is gameWidth / 3.6 wide and gameHeight / 6.4 tall, centred on centerX at
            // the bottom of the play area.
            cannonAnimation.render(batch, centerX - ((gameWidth / 3.6f) / 2), zeroY, gameWidth / 3.6f, gameHeight / 6.4f, false);
            // While the cannon's stateTime is between 0.35 and 0.5, the chosen citizen animation
            // restarts every frame and the ball is marked ready, so the ball appears partway
            // through the firing animation. blopReady limits the launch sound to one play.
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
            if (ballFired) {
                if (ballReady) {
                    if (ballMove) {
                        // ballY grows by gameHeight / 128 per rendered frame (10 units when
                        // gameHeight is 1280) and pBall follows it. The collision shape and the
                        // drawn ball therefore share pBall.getY(). The ball image is 2 * boxWH
                        // square, drawn boxWH / 4 below that y. A counterCetateni outside 1 to 4
                        // still moves pBall but draws no ball.
                        pBall.setPosition(0, ballY += gameHeight / 128f);
                        if (counterCetateni == 1)
                            ball1Animation.render(batch, centerX - (boxWH / 1.15f), pBall.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                        if (counterCetateni == 2)
                            ball2Animation.render(batch, centerX - (boxWH / 1.15f), pBall.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                        if (counterCetateni == 3)
                            ball3Animation.render(batch, centerX - (boxWH / 1.15f), pBall.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                        if (counterCetateni == 4)
                            ball4Animation.render(batch, centerX - (boxWH / 1.15f), pBall.getY() - boxWH / 4, boxWH * 2, boxWH * 2, false);
                    }
                }
            }
            // The explosion is gameWidth / 3 square, spans the middle third of the width, and is
            // drawn two boxWH below pBall's current y.
            if (explosionReady)
                explosionAnimation.render(batch, zeroX + (gameWidth / 3), pBall.getY() - (boxWH) * 2, gameWidth / 3, gameWidth / 3, false);

            batch.end();
            stageInGame.act();
            stageInGame.draw();
        }
        // Shows a spinner until the scoring step sets showResults, then the chart with its verdict
        // and the result buttons.
        if (gameState == GAMEOVER) {
            if (showResults) {
                batch.begin();
                bgSprite.draw(batch);
                chartSprite.draw(batch);
                otherChartSprite.draw(batch);
                otherChartSprite2.draw(batch);
                yourChartSprite.draw(batch);
                // The verdict waits for drawText, so it is only drawn once every bar has stopped.
                if (drawText) {
                    if (chartSize > chartSize2 && chartSize > chartSize3) {
                        yourScore.draw(batch, "Felicitari!", zeroX + gameWidth / 3f, zeroY + gameHeight / 1.12f);
                        descriptionResult.draw(batch, "Ai obtinut fonduri in valoare de:", zeroX + gameWidth / 15f, zeroY + gameHeight / 1.2f);


                        // The reward is moneyOficiu plus the six domain payouts, formatted like
                        // the menu balance. It does not depend on score, which only decides
                        // whether the bar wins.
                        if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) > 1000 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) != 0 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) >= 100)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) / 1000 + "." + (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 + ".000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        else if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) > 1000 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) != 0 && ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000) < 100)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) / 1000 + ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 < 10 ? ".00" : ".0") + (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 + ".000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        else if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) < 1000)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) + ".000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        else if ((moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) % 1000 == 0)
                            yourScore.draw(batch, (moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura) / 1000 + ".000.000", zeroX + gameWidth / 3.2f, zeroY + gameHeight / 1.3f);
                        moneySprite.draw(batch);
                        // Adds the reward once and saves it; the restart listeners set the flag
                        // again for the next round.
                        if (addMoneyFlag) {
                            money = money + moneyOficiu + moneySanatate + moneyEducatie + moneyDrumuri + moneySport + moneyEconomie + moneyAgricultura;
                            prefs.putInteger("money", money);
                            prefs.flush();
                            addMoneyFlag = false;
                        }
                    } else {
                        // Shown when the player's bar is not strictly the tallest; no money is
                        // added.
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
                // Turns by boxWH / 5 degrees per frame, about 14 for boxWH 72. The angle is
                // negative, so the turn is clockwise, around the centre set by setOrigin in show.
                calculeazaSprite.rotate(-boxWH / 5);
                yourScore.draw(batch, "Calculeaza...", zeroX + gameWidth / 3.5f, zeroY + gameHeight / 2.2f);
                batch.end();
            }
        }
    }
	
	/**
	 * Fits a 16:9 portrait play area into the window by trimming the longer side in 0.01-pixel
	 * steps, then centres it by setting zeroX and zeroY to half the leftover. A 1080 × 2400 window
	 * keeps width 1080, has its height trimmed to about 1920 and gets zeroY of about 240. It
	 * expects zeroX and zeroY at 0, as show sets them.
	 */
	public void calculateWidthHeight() {
		float thisRatio;
		// The target is height over width, 16/9, about 1.778, the same orientation as thisRatio.
		float normalRatio = (float)16/9;
		
		gameWidth = zeroX + gameWidth; 
		gameHeight = zeroY + gameHeight;
		
		thisRatio = gameHeight / gameWidth;
		
		System.out.println("width: " + gameWidth);
		System.out.println("height: " + gameHeight);
		System.out.println("thisRation: " + thisRatio);
		System.out.println("normalRation: " + normalRatio);
		
		// The outer test divides width by height while the target is height over width, so for a
		// portrait window it is always true. The inner tests on thisRatio decide which side is
		// trimmed, and the final else runs only when the ratio already equals the target exactly.
		if ((gameWidth / gameHeight) != normalRatio) {
			if (thisRatio > normalRatio) {
				// Taller than 16:9: the height shrinks until height / width is no longer above
				// 16/9. At 0.01 per step, trimming 480 pixels takes about 48000 iterations.
				while (thisRatio > normalRatio) {
					gameHeight -= 0.01f;
					thisRatio = gameHeight / gameWidth;
				}
			} else if (thisRatio < normalRatio) {
				// Wider than 16:9, which includes any landscape window: the width shrinks instead.
				// A 1920 × 1080 window ends with a width of about 607.5 and zeroX of about 656.
				while (thisRatio < normalRatio) {
					gameWidth -= 0.01f;
					thisRatio = gameHeight / gameWidth;
				}
			} else {
				System.out.println("E OK!");
				System.out.println();
			}
		}

		System.out.println("width: " + gameWidth);
		System.out.println("height: " + gameHeight);
		System.out.println("thisRation: " + thisRatio);
		
		// Half the unused space on each axis, so the play area sits in the middle of the window.
		zeroX = (Gdx.graphics.getWidth() - gameWidth) / 2.0f;
		zeroY = (Gdx.graphics.getHeight() - gameHeight) / 2.0f;
	}
	
	
	/**
	 * Fills both 50-entry tables, seeds prefs on the first run, reloads the moods and sets each
	 * domain's payout from its stored level. Index 0 of both tables is never written and stays 0.
	 * The tables must exist and prefs must be assigned before the first call.
	 */
	public void setMoneyLevels() {
		
		// Price to go from level i to level i + 1. From level 10 on, every step costs 15000.
		moneyToBuyLvl[1] = 150;
		moneyToBuyLvl[2] = 250;
		moneyToBuyLvl[3] = 400;
		moneyToBuyLvl[4] = 650;
		moneyToBuyLvl[5] = 900;
		moneyToBuyLvl[6] = 1100;
		moneyToBuyLvl[7] = 2500;
		moneyToBuyLvl[8] = 5000;
		moneyToBuyLvl[9] = 8000;
		moneyToBuyLvl[10] = 15000;
		for (int i = 11; i < 50; i++) {
			moneyToBuyLvl[i] = 15000;
		}
		
		
		// Round payout added per domain at level i. Level 1 adds nothing, and level 11 and above
		// add 2000.
		moneyLvl[1] = 0;
		moneyLvl[2] = 50;
		moneyLvl[3] = 100;
		moneyLvl[4] = 150;
		moneyLvl[5] = 200;
		moneyLvl[6] = 300;
		moneyLvl[7] = 450;
		moneyLvl[8] = 600;
		moneyLvl[9] = 800;
		moneyLvl[10] = 1000;
		for (int i = 11; i < 50; i++) {
			moneyLvl[i] = 2000;
		}
		
		// getBoolean returns false for a missing key, so this block runs once per store. It sets
		// every level to 1 and stores the mood fields, which still hold their initial 4 at that
		// point; resetLevel never clears this flag.
		if(!prefs.getBoolean("first and only")) {
			prefs.putInteger("lvlSanatate", 1);
			prefs.flush();
			prefs.putInteger("lvlEducatie", 1);
			prefs.flush();
			prefs.putInteger("lvlDrumuri", 1);
			prefs.flush();
			prefs.putInteger("lvlSport", 1);
			prefs.flush();
			prefs.putInteger("lvlEconomie", 1);
			prefs.flush();
			prefs.putInteger("lvlAgricultura", 1);
			prefs.flush();
			
			prefs.putBoolean("first and only", true);
			prefs.flush();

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
		}
		
		// Reloaded on every call, so the mood fields follow the stored values after each purchase.
		moodSanatate = prefs.getInteger("moodSanatate");
		moodEducatie = prefs.getInteger("moodEducatie");
		moodDrumuri = prefs.getInteger("moodDrumuri");
		moodSport = prefs.getInteger("moodSport");
		moodEconomie = prefs.getInteger("moodEconomie");
		moodAgricultura = prefs.getInteger("moodAgricultura");
		
		// Only levels 1 to 19 match. At level 20 or more no i matches, and that domain's payout
		// field keeps the value it already had.
		for (int i = 1; i < 20; i++) {
			if (prefs.getInteger("lvlSanatate") == i) {
				moneySanatate = moneyLvl[i];
			}
			if (prefs.getInteger("lvlEducatie") == i) {
				moneyEducatie = moneyLvl[i];
			}
			if (prefs.getInteger("lvlDrumuri") == i) {
				moneyDrumuri = moneyLvl[i];
			}
			if (prefs.getInteger("lvlSport") == i) {
				moneySport = moneyLvl[i];
			}
			if (prefs.getInteger("lvlEconomie") == i) {
				moneyEconomie = moneyLvl[i];
			}
			if (prefs.getInteger("lvlAgricultura") == i) {
				moneyAgricultura = moneyLvl[i];
			}
		}
		
		
	}
	
	
	/**
	 * Builds six sprites per face that share the four textures, one per invest row. Each has the
	 * size and position of the matching invest button, so a face covers its row.
	 */
	public void createEmotes() {
		emoteHappyTexture = new Texture("emotes/emoteHappy.png");
		emoteOkTexture = new Texture("emotes/emoteOk.png");
		emoteMehTexture = new Texture("emotes/emoteMeh.png");
		emoteSadTexture = new Texture("emotes/emoteSad.png");
		
		emoteHappySprite1 = new Sprite(emoteHappyTexture);
		emoteOkSprite1 = new Sprite(emoteOkTexture);
		emoteMehSprite1 = new Sprite(emoteMehTexture);
		emoteSadSprite1 = new Sprite(emoteSadTexture);
		
		emoteHappySprite2 = new Sprite(emoteHappyTexture);
		emoteOkSprite2 = new Sprite(emoteOkTexture);
		emoteMehSprite2 = new Sprite(emoteMehTexture);
		emoteSadSprite2 = new Sprite(emoteSadTexture);
		
		emoteHappySprite3 = new Sprite(emoteHappyTexture);
		emoteOkSprite3 = new Sprite(emoteOkTexture);
		emoteMehSprite3 = new Sprite(emoteMehTexture);
		emoteSadSprite3 = new Sprite(emoteSadTexture);
		
		emoteHappySprite4 = new Sprite(emoteHappyTexture);
		emoteOkSprite4 = new Sprite(emoteOkTexture);
		emoteMehSprite4 = new Sprite(emoteMehTexture);
		emoteSadSprite4 = new Sprite(emoteSadTexture);
		
		emoteHappySprite5 = new Sprite(emoteHappyTexture);
		emoteOkSprite5 = new Sprite(emoteOkTexture);
		emoteMehSprite5 = new Sprite(emoteMehTexture);
		emoteSadSprite5 = new Sprite(emoteSadTexture);
		
		emoteHappySprite6 = new Sprite(emoteHappyTexture);
		emoteOkSprite6 = new Sprite(emoteOkTexture);
		emoteMehSprite6 = new Sprite(emoteMehTexture);
		emoteSadSprite6 = new Sprite(emoteSadTexture);
		
		
		
		// Row k, from 1 to 6, sits k - 1 row heights below gameHeight / 1.7, the same step the
		// invest buttons use.
		emoteHappySprite1.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteHappySprite1.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f);
		
		emoteHappySprite2.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteHappySprite2.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteHappySprite1.getHeight());
		
		emoteHappySprite3.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteHappySprite3.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteHappySprite1.getHeight() * 2.0f);
		
		emoteHappySprite4.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteHappySprite4.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteHappySprite1.getHeight() * 3.0f);
		
		emoteHappySprite5.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteHappySprite5.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteHappySprite1.getHeight() * 4.0f);
		
		emoteHappySprite6.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteHappySprite6.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteHappySprite1.getHeight() * 5.0f);
		
		
		
		emoteOkSprite1.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteOkSprite1.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f);
		
		emoteOkSprite2.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteOkSprite2.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteOkSprite1.getHeight());
		
		emoteOkSprite3.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteOkSprite3.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteOkSprite1.getHeight() * 2.0f);
		
		emoteOkSprite4.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteOkSprite4.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteOkSprite1.getHeight() * 3.0f);
		
		emoteOkSprite5.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteOkSprite5.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteOkSprite1.getHeight() * 4.0f);
		
		emoteOkSprite6.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteOkSprite6.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteOkSprite1.getHeight() * 5.0f);
		
		
		
		emoteMehSprite1.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteMehSprite1.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f);
		
		emoteMehSprite2.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteMehSprite2.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteMehSprite1.getHeight());
		
		emoteMehSprite3.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteMehSprite3.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteMehSprite1.getHeight() * 2.0f);
		
		emoteMehSprite4.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteMehSprite4.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteMehSprite1.getHeight() * 3.0f);
		
		emoteMehSprite5.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteMehSprite5.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteMehSprite1.getHeight() * 4.0f);
		
		emoteMehSprite6.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteMehSprite6.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteMehSprite1.getHeight() * 5.0f);
		
		
		
		emoteSadSprite1.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteSadSprite1.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f);
		
		emoteSadSprite2.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteSadSprite2.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteSadSprite1.getHeight());
		
		emoteSadSprite3.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteSadSprite3.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteSadSprite1.getHeight() * 2.0f);
		
		emoteSadSprite4.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteSadSprite4.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteSadSprite1.getHeight() * 3.0f);
		
		emoteSadSprite5.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteSadSprite5.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteSadSprite1.getHeight() * 4.0f);
		
		emoteSadSprite6.setSize(gameWidth / 1.025f, gameHeight / 13.0f);
		emoteSadSprite6.setPosition((zeroX) + gameWidth / 70.0f, (zeroY) + gameHeight / 1.7f - emoteSadSprite1.getHeight() * 5.0f);
		
		
	}
	
	
	
	// Get a random number for a dice (rule: new number != old number)
	public int getRandomInt(int oldDiceNumber) {
		// Returns a value from 1 to 6 other than the argument, each equally likely because of the
		// redraw. With an argument outside 1 to 6, the first draw is always kept. For an argument
		// of 3 the result is 1, 2, 4, 5 or 6.
		int randomInt = rand.nextInt(6) + 1;
		while (randomInt == oldDiceNumber) {
			randomInt = rand.nextInt(6) + 1;
		}
		return randomInt;		
	}
	
	
	// Modify the mood of a chosen department (function uses a 1-6 rule to represent the department choice)
	public void modifyMood(int domeniul) {
		
		// Blocked by the domain's LockedGood flag and by a mood already at 0. An unknown domain
		// number changes nothing. Callers save the changed mood to prefs themselves.
		switch (domeniul) {
		
		case 1:
			if (moodSanatate > 0 && !prefs.getBoolean("moodSanatateLockedGood")) {
				moodSanatate--;
				
				// Example: a mood of 1 with LockedGood false becomes 0, so the lost pop-up is
				// raised and resetLevel wipes all progress within the same call.
				if (moodSanatate == 0) {
					gameLostIndication = true;
					resetLevel();
				}
			}
			break;
		case 2:
			if (moodEducatie > 0 && !prefs.getBoolean("moodEducatieLockedGood")) {
				moodEducatie--;
				
				if (moodEducatie == 0) {
					gameLostIndication = true;
					resetLevel();
				}
			}
			break;
		case 3:
			if (moodDrumuri > 0 && !prefs.getBoolean("moodDrumuriLockedGood")) {
				moodDrumuri--;

				if (moodDrumuri == 0) {
					gameLostIndication = true;
					resetLevel();
				}
			}
			break;
		case 4:
			if (moodSport > 0 && !prefs.getBoolean("moodSportLockedGood")) {
				moodSport--;

				if (moodSport == 0) {
					gameLostIndication = true;
					resetLevel();
				}
			}
			break;
		case 5:
			if (moodEconomie > 0 && !prefs.getBoolean("moodEconomieLockedGood")) {
				moodEconomie--;

				if (moodEconomie == 0) {
					gameLostIndication = true;
					resetLevel();
				}
			}
			break;
		case 6:
			if (moodAgricultura > 0 && !prefs.getBoolean("moodAgriculturaLockedGood")) {
				moodAgricultura--;

				if (moodAgricultura == 0) {
					gameLostIndication = true;
					resetLevel();
				}
			}
			break;
		default:
			break;
		}
	}
	
	
	// Add 1 mood to a specific department (function uses a 1-6 rule to represent the department that will receive additional mood)
	public void addMood(int domeniu) {
		
		// Raises the mood by one, up to 4, unless the domain's Locked flag is set. An unknown
		// domain number changes nothing. Callers save the result.
		switch(domeniu){
		case 1:
			if(moodSanatate < 4 && !prefs.getBoolean("moodSanatateLocked")) {
				moodSanatate++;
			}
			break;
		case 2:
			if (moodEducatie < 4 && !prefs.getBoolean("moodEducatieLocked")) {
				moodEducatie++;
			}
			break;
		case 3:
			if (moodDrumuri < 4 && !prefs.getBoolean("moodDrumuriLocked")) {
				moodDrumuri++;
			}
			break;
		case 4:
			if (moodSport < 4 && !prefs.getBoolean("moodSportLocked")) {
				moodSport++;
			}
			break;
		case 5:
			if (moodEconomie < 4 && !prefs.getBoolean("moodEconomieLocked")) {
				moodEconomie++;
			}
			break;
		case 6:
			if (moodAgricultura < 4 && !prefs.getBoolean("moodAgriculturaLocked")) {
				moodAgricultura++;
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Wipes progress after a loss: every mood to 4, money to 0, every level to 1 and every lock
	 * flag cleared, each written and flushed. Purchased characters and the first-run flag are
	 * kept. It then resets the faded emote alphas, locks the invest controls, closes any decision
	 * dialog and shows startFromLostButton.
	 */
	public void resetLevel() {
		
		moodSanatate = 4;
		moodEducatie = 4;
		moodDrumuri = 4;
		moodSport = 4;
		moodEconomie = 4;
		moodAgricultura = 4;
		money = 0;
		prefs.putInteger("money", money);
		prefs.flush();
		
		prefs.putInteger("moodSanatate", 4);
		prefs.flush();
		prefs.putInteger("moodEducatie", 4);
		prefs.flush();
		prefs.putInteger("moodDrumuri", 4);
		prefs.flush();
		prefs.putInteger("moodSport", 4);
		prefs.flush();
		prefs.putInteger("moodEconomie", 4);
		prefs.flush();
		prefs.putInteger("moodAgricultura", 4);
		prefs.flush();
		
		prefs.putInteger("lvlSanatate", 1);
		prefs.flush();
		prefs.putInteger("lvlEducatie", 1);
		prefs.flush();
		prefs.putInteger("lvlDrumuri", 1);
		prefs.flush();
		prefs.putInteger("lvlSport", 1);
		prefs.flush();
		prefs.putInteger("lvlEconomie", 1);
		prefs.flush();
		prefs.putInteger("lvlAgricultura", 1);
		prefs.flush();
		
		prefs.putBoolean("moodSanatateLocked", false);
		prefs.flush();
		prefs.putBoolean("moodEducatieLocked", false);
		prefs.flush();
		prefs.putBoolean("moodDrumuriLocked", false);
		prefs.flush();
		prefs.putBoolean("moodSportLocked", false);
		prefs.flush();
		prefs.putBoolean("moodEconomieLocked", false);
		prefs.flush();
		prefs.putBoolean("moodAgriculturaLocked", false);
		prefs.flush();
		
		prefs.putBoolean("moodSanatateLockedGood", false);
		prefs.flush();
		prefs.putBoolean("moodEducatieLockedGood", false);
		prefs.flush();
		prefs.putBoolean("moodDrumuriLockedGood", false);
		prefs.flush();
		prefs.putBoolean("moodSportLockedGood", false);
		prefs.flush();
		prefs.putBoolean("moodEconomieLockedGood", false);
		prefs.flush();
		prefs.putBoolean("moodAgriculturaLockedGood", false);
		prefs.flush();
		
		
		// The lock fades leave these faces partly transparent, so their alpha is set back to fully
		// opaque.
		emoteHappySprite1.setColor(1, 1, 1, 1);
		emoteHappySprite2.setColor(1, 1, 1, 1);
		emoteHappySprite3.setColor(1, 1, 1, 1);
		emoteHappySprite4.setColor(1, 1, 1, 1);
		emoteHappySprite5.setColor(1, 1, 1, 1);
		emoteHappySprite6.setColor(1, 1, 1, 1);

		emoteSadSprite1.setColor(1, 1, 1, 1);
		emoteSadSprite2.setColor(1, 1, 1, 1);
		emoteSadSprite3.setColor(1, 1, 1, 1);
		emoteSadSprite4.setColor(1, 1, 1, 1);
		emoteSadSprite5.setColor(1, 1, 1, 1);
		emoteSadSprite6.setColor(1, 1, 1, 1);
		
		// Rows stay visible but untouchable until startFromLostButton hides them and returns to
		// the menu.
		sanatateButton.setTouchable(Touchable.disabled);
		educatieButton.setTouchable(Touchable.disabled);
		drumuriButton.setTouchable(Touchable.disabled);
		sportButton.setTouchable(Touchable.disabled);
		economieButton.setTouchable(Touchable.disabled);
		agriculturaButton.setTouchable(Touchable.disabled);
		backInMenuButton.setTouchable(Touchable.disabled);
		infoInvestButton.setTouchable(Touchable.disabled);
		buttonDa.setVisible(false);
		buttonDa.setTouchable(Touchable.disabled);
		buttonNu.setVisible(false);
		buttonNu.setTouchable(Touchable.disabled);
		bunRauPicked = 0;
		domeniul = 0;
		
		startFromLostButton.setVisible(true);
		startFromLostButton.setTouchable(Touchable.enabled);
	}

    // With a one-in-two chance, picks one of the six free upgrades at random.
    public void getFreeBonus() {
        int bonus;
        freeBonusUpgrade1 = false;
        freeBonusUpgrade2 = false;
        freeBonusUpgrade3 = false;
        freeBonusUpgrade4 = false;
        freeBonusUpgrade5 = false;
        freeBonusUpgrade6 = false;
        freeBonusTransparency = 0f;


        // Half of the draws pick a domain from 1 to 6, so each domain has a one-in-twelve chance
        // per purchase; bonus 0 matches no case.
        if(rand.nextInt(2)+1==1) {
            bonus = rand.nextInt(6) + 1;
        }
        else {
            bonus = 0;
        }

        System.out.println(bonus);

        switch(bonus) {
            case 1: freeBonusUpgrade1 = true; break;
            case 2: freeBonusUpgrade2 = true; break;
            case 3: freeBonusUpgrade3 = true; break;
            case 4: freeBonusUpgrade4 = true; break;
            case 5: freeBonusUpgrade5 = true; break;
            case 6: freeBonusUpgrade6 = true; break;
        }
    }

    /**
     * Draws the blur and the offer image for domeniul at stored level 5, 10 or 15: Buna for offer
     * 1, Rea for offer 2. It draws nothing for domain 0, offer 0 or any other level, and it
     * expects the batch to be begun.
     */
    public void drawAlegere() {
        switch (domeniul) {
            case 1:
                if(prefs.getInteger("lvlSanatate") == 5) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereSanatate5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSanatate5ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlSanatate") == 10) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereSanatate10BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSanatate10ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlSanatate") == 15) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereSanatate15BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSanatate15ReaSprite.draw(batch);
                    }
                }
                break;
            case 2:
                if(prefs.getInteger("lvlEducatie") == 5) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereEducatie5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereEducatie5ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlEducatie") == 10) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereEducatie10BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereEducatie10ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlEducatie") == 15) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereEducatie15BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereEducatie15ReaSprite.draw(batch);
                    }
                }
                break;
            case 3:
                if(prefs.getInteger("lvlDrumuri") == 5) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereDrumuri5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereDrumuri5ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlDrumuri") == 10) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereDrumuri10BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereDrumuri10ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlDrumuri") == 15) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereDrumuri15BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereDrumuri15ReaSprite.draw(batch);
                    }
                }
                break;
            case 4:
                if(prefs.getInteger("lvlSport") == 5) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereSport5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSport5ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlSport") == 10) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereSport10BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSport10ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlSport") == 15) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereSport15BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSport15ReaSprite.draw(batch);
                    }
                }
                break;
            case 5:
                if(prefs.getInteger("lvlEconomie") == 5) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereEconomie5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereEconomie5ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlEconomie") == 10) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereEconomie10BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereEconomie10ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlEconomie") == 15) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereEconomie15BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereEconomie15ReaSprite.draw(batch);
                    }
                }
                break;
            case 6:
                if(prefs.getInteger("lvlAgricultura") == 5) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereAgricultura5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereAgricultura5ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlAgricultura") == 10) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereAgricultura10BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereAgricultura10ReaSprite.draw(batch);
                    }
                }
                if(prefs.getInteger("lvlAgricultura") == 15) {
                    if (bunRauPicked == 1) {
                        backBlurSprite.draw(batch);
                        alegereAgricultura15BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereAgricultura15ReaSprite.draw(batch);
                    }
                }
                break;
        }
    }

    /**
     * Called by each invest listener right after it raises a level and sets domeniul. At a
     * multiple of 5 it flips a coin for offer 1 or 2, shows buttonDa and buttonNu, and locks every
     * invest control so the dialog must be answered. Otherwise it clears the offer and hides the
     * dialog.
     */
    public void checkTriggerAlegeri() {
        switch (domeniul) {
            case 1:
                // The test is level % 5 == 0, so 5, 10, 15, 20 and so on all open the dialog. Only
                // 5, 10 and 15 have images and amounts in drawAlegere and buttonDa.
                if(prefs.getInteger("lvlSanatate")%5==0) {

                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    // Clearing the offer stops drawAlegere drawing anything for this domain on the
                    // following frames.
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;

            case 2:
                if(prefs.getInteger("lvlEducatie")%5==0) {

                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;

            case 3:
                if(prefs.getInteger("lvlDrumuri")%5==0) {

                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;

            case 4:
                if(prefs.getInteger("lvlSport")%5==0) {

                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;

            case 5:
                if(prefs.getInteger("lvlEconomie")%5==0) {

                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;

            case 6:
                if(prefs.getInteger("lvlAgricultura")%5==0) {

                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;
        }
    }

    // Loads the investment-choice textures and builds a full-screen sprite for each one.
    public void createAlegeriTextureSprites() {
        // Loads thirty-six textures: six domains, three levels and two offers each.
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

        // Every offer sprite gets the same full play-area size and position.
        alegereSanatate5BunaSprite = new Sprite(alegereSanatate5BunaTexture);
        alegereSanatate5BunaSprite.setSize(gameWidth, gameHeight);
        alegereSanatate5BunaSprite.setPosition(zeroX, zeroY);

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

        alegereAgricultura15ReaSprite = new Sprite(alegereAgricultura15ReaTexture);
        alegereAgricultura15ReaSprite.setSize(gameWidth, gameHeight);
        alegereAgricultura15ReaSprite.setPosition(zeroX, zeroY);

    }

    /**
     * The layout is computed once in show from the window size. This method is empty, so a later
     * size change keeps the old layout.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * Nothing is saved here; the listeners and the mood methods flush prefs as each change is
     * made.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases nothing; only dispose frees the screen's resources.
     */
    @Override
    public void hide() {

    }

    @Override
	public void dispose () {
		// Clearing the timer first stops the four tasks, so none of them runs against the
		// textures, sounds and buttons released below.
		timer.clear();
		background.dispose();
		meniuPanglicaTexture.dispose();
		logoTexture.dispose();
		cannonSpriteSheet.dispose();
		ball1SpriteSheet.dispose();
		ball2SpriteSheet.dispose();
		ball3SpriteSheet.dispose();
		ball4SpriteSheet.dispose();
		explosionSpriteSheet.dispose();
		valvaSpriteSheet.dispose();
		chartTexture.dispose();
		yourChartTexture.dispose();
		otherChartTexture.dispose();
		selectIohanisTexture.dispose();
		selectDancilaTexture.dispose();
		selectDancilaLockedTexture.dispose();
		selectBaseTexture.dispose();
		selectBaseLockedTexture.dispose();
		selectBecaliTexture.dispose();
		selectBecaliLockedTexture.dispose();
		calculeazaTexture.dispose();
		loadingBar.dispose();
		loadingBarOuterline.dispose();
		dancilaSpriteSheet.dispose();
		becaliSpriteSheet.dispose();
		iohanisSpriteSheet.dispose();
		baseSpriteSheet.dispose();
		moneyTexture.dispose();
		delimitareTexture.dispose();
		buttonGolFreeBonusTexture.dispose();
		emoteHappyTexture.dispose();
		emoteOkTexture.dispose();
		emoteMehTexture.dispose();
		emoteSadTexture.dispose();
		infoInvest1Texture.dispose();
		infoInvest2Texture.dispose();
		infoInvest3Texture.dispose();
		infoInvest4Texture.dispose();
		infoInvest5Texture.dispose();
		infoInvest6Texture.dispose();
		gameLostTexture.dispose();
		backBlurTexture.dispose();
		bazaTunTexture.dispose();
		alegereSanatate5BunaTexture.dispose();
		alegereSanatate5ReaTexture.dispose();
		alegereSanatate10BunaTexture.dispose();
		alegereSanatate10ReaTexture.dispose();
		alegereSanatate15BunaTexture.dispose();
		alegereSanatate15ReaTexture.dispose();
		alegereEducatie5BunaTexture.dispose();
		alegereEducatie5ReaTexture.dispose();
		alegereEducatie10BunaTexture.dispose();
		alegereEducatie10ReaTexture.dispose();
		alegereEducatie15BunaTexture.dispose();
		alegereEducatie15ReaTexture.dispose();
		alegereDrumuri5BunaTexture.dispose();
		alegereDrumuri5ReaTexture.dispose();
		alegereDrumuri10BunaTexture.dispose();
		alegereDrumuri10ReaTexture.dispose();
		alegereDrumuri15BunaTexture.dispose();
		alegereDrumuri15ReaTexture.dispose();
		alegereSport5BunaTexture.dispose();
		alegereSport5ReaTexture.dispose();
		alegereSport10BunaTexture.dispose();
		alegereSport10ReaTexture.dispose();
		alegereSport15BunaTexture.dispose();
		alegereSport15ReaTexture.dispose();
		alegereEconomie5BunaTexture.dispose();
		alegereEconomie5ReaTexture.dispose();
		alegereEconomie10BunaTexture.dispose();
		alegereEconomie10ReaTexture.dispose();
		alegereEconomie15BunaTexture.dispose();
		alegereEconomie15ReaTexture.dispose();
		alegereAgricultura5BunaTexture.dispose();
		alegereAgricultura5ReaTexture.dispose();
		alegereAgricultura10BunaTexture.dispose();
		alegereAgricultura10ReaTexture.dispose();
		alegereAgricultura15BunaTexture.dispose();
		alegereAgricultura15ReaTexture.dispose();
		// The batch and the shape renderer are released after all the textures they drew.
		batch.dispose();
		shape.dispose();
		spinningBall.dispose();
		indexScore.dispose();
		yourScore.dispose();
		levelNumbers.dispose();
		mesajMoneyPersFont.dispose();
		upgradeCost.dispose();
		descriptionResult.dispose();
		sound.dispose();
		soundValva.dispose();
		soundWinner.dispose();
		replicaDancila1.dispose();
		replicaDancila2.dispose();
		replicaDancila3.dispose();
		replicaDancila4.dispose();
		replicaDancila5.dispose();
		replicaDancila6.dispose();
		replicaDancila7.dispose();
		replicaDancila8.dispose();
		replicaDancila9.dispose();
		replicaBasescu1.dispose();
		replicaBasescu2.dispose();
		replicaBasescu3.dispose();
		replicaBasescu4.dispose();
		replicaBasescu5.dispose();
		replicaBasescu6.dispose();
		replicaBasescu7.dispose();
		replicaBasescu8.dispose();
		replicaBasescu9.dispose();
		replicaBasescu10.dispose();
		replicaIohanis1.dispose();
		replicaIohanis2.dispose();
		replicaIohanis3.dispose();
		replicaIohanis4.dispose();
		replicaIohanis5.dispose();
		replicaIohanis6.dispose();
		replicaIohanis7.dispose();
		replicaIohanis8.dispose();
		replicaIohanis9.dispose();
		replicaIohanis10.dispose();
		replicaBecali1.dispose();
		replicaBecali2.dispose();
		replicaBecali3.dispose();
		replicaBecali4.dispose();
		replicaBecali5.dispose();
		replicaBecali6.dispose();
		replicaBecali7.dispose();
		replicaBecali8.dispose();
		replicaBecali9.dispose();
		replicaBecali10.dispose();
		soundEnd.dispose();
		clickSound.dispose();
		cashSound.dispose();
		wrongSound.dispose();
		// The stages are released before the atlases and skins that supply their buttons'
		// drawables.
		stageStart.dispose();
		stageHideBG.dispose();
		stageInvest.dispose();
		stageInGame.dispose();
		stageGameOver.dispose();
		atlas.dispose();
		skin.dispose();
		atlasInvest.dispose();
		skinInvest.dispose();
	}

	/**
	 * Outlines pBall's current transformed vertices. Each drawDebug method begins and ends its own
	 * Line pass, so the ShapeRenderer passed in must not already be in a pass.
	 */
	public void drawDebug(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(pBall.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines pBaza, the base shape that makes a ball explode.
	 */
	public void drawDebug2(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(pBaza.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines the first valve's scoring polygon as spinningBall has last placed it.
	 */
	public void drawDebugValva1(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pValva.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines the first valve's pGatValva polygon, whose contact makes the ball explode.
	 */
	public void drawDebugGatValva1(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pGatValva.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines the second valve's scoring polygon.
	 */
	public void drawDebugValva2(ShapeRenderer shape){
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pValva2.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines the second valve's pGatValva polygon.
	 */
	public void drawDebugGatValva2(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pGatValva2.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines the third valve's scoring polygon.
	 */
	public void drawDebugValva3(ShapeRenderer shape){
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pValva3.getTransformedVertices());
		shape.end();
	}

	/**
	 * Outlines the third valve's pGatValva polygon.
	 */
	public void drawDebugGatValva3(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pGatValva3.getTransformedVertices());
		shape.end();
	}

	// Rotation step and direction grow with the score; from 20 on the direction flips every 5 points
	public void calculateSpinnings(){

		// In every band valveRotation moves by -rotationStep on each call, so rotationStep always
		// holds the step just applied, with its sign reversed. Negative scores fall into this band too.
		if(score < 5){
			valveRotation -=1f;
			rotationStep = 1f;
		}

		// Scores 5 to 9 reverse the direction at the same 1 degree per call.
		if(score >= 5 && score < 10){
			valveRotation +=1f;
			rotationStep = -1f;
		}

		// Scores 10 to 14 return to the first direction at 1.5 degrees per call, which at 60
		// frames per second is 90 degrees a second.
		if(score >= 10 && score < 15){
			valveRotation -=1.5f;
			rotationStep = 1.5f;
		}

		// Scores 15 to 19 reverse again at 1.8 degrees per call, and every later score keeps that
		// speed.
		if(score >= 15 && score < 20){
			valveRotation +=1.8f;
			rotationStep = -1.8f;
		}

		// Multiples of 10 set spinDirection to 1 and other multiples of 5 set it to 2. Any other
		// score leaves spinDirection as it was, so 20–24 runs case 1, 25–29 case 2, 30–34 case 1,
		// and so on.
		if(score >= 20){
			// A multiple of 10 is always a multiple of 5, so this first test amounts to a test for
			// multiples of 10.
			if(score%10 == 0 && score%5 == 0){
				spinDirection = 1;
			}
			if(score%10 != 0 && score%5 == 0){
				spinDirection = 2;
			}

			// If spinDirection is neither 1 nor 2, neither valveRotation nor rotationStep changes. If
			// the score skips over a multiple of 5, the previous direction is kept.
			switch (spinDirection){
				// Case 1 turns the same way as the bands below 5 and at 10 to 14; case 2 turns the
				// way of the 5 to 9 and 15 to 19 bands.
				case 1:
					valveRotation -=1.8f;
					rotationStep = 1.8f;
					break;
				case 2:
					valveRotation+=1.8f;
					rotationStep = -1.8f;
			}
		}
	}
}
