package com.valrevel.game;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Random;
import java.util.Timer;

public class GameScreen implements Screen {

    /**
     * Values for gameState. Being nonzero, each differs from the field's default of 0.
     */
    public static final int START = 1;
    public static final int RUNNING = 2;
    public static final int GAMEOVER = 3;

    float zeroX;
    float zeroY;

    float centerX;
    float centerY;

    float maxChartSize;
    float maxChartSize2;
    float maxChartSize3;

    float chartSize;
    float chartSize2;
    float chartSize3;

    float a = 70;

    /**
     * cannonReady, blopReady, ballMove and collisionReady start true. ballReady and all the
     * collision result flags start false.
     */
    boolean cannonReady = true;

    boolean blopReady = true;
    boolean ballReady;

    boolean ballMove = true;
    boolean collisionReady = true;
    boolean collision;
    boolean collisionWin;
    boolean collisionLost;
    boolean collisionWin2;
    boolean collisionLost2;
    boolean collisionWin3;
    boolean collisionLost3;

    boolean endSoundReady;
    boolean valvaSoundReady;
    boolean explosionReady;

    boolean b;
    boolean r;
    boolean showAd = false;

    boolean showResults = false;
    boolean startCalcCounter = false;

    boolean showSelections = false;
    boolean showSelectedPlayer = false;
    boolean drawText = false;

    boolean addMoneyFlag = true;

    /**
     * Exactly one of the four animation-selection flags starts true.
     */
    boolean iohanisSelectedForAnimation = true;
    boolean dancilaSelectedForAnimation = false;
    boolean baseSelectedForAnimation = false;
    boolean becaliSelectedForAnimation = false;

    /**
     * Of the three unlock flags, only this one starts false.
     */
    boolean dancilaUnlocked = false;
    boolean baseUnlocked = true;
    boolean becaliUnlocked = true;

    boolean delimitareOn = true;
    boolean investMenuShow = false;
    boolean gameLostIndication = false;

    /**
     * All six start false. The emote, info and free-bonus sprite groups below also come in sixes,
     * the same count as the money and mood fields.
     */
    boolean freeBonusUpgrade1 = false;
    boolean freeBonusUpgrade2 = false;
    boolean freeBonusUpgrade3 = false;
    boolean freeBonusUpgrade4 = false;
    boolean freeBonusUpgrade5 = false;
    boolean freeBonusUpgrade6 = false;

    /**
     * Java initialises this to 0, which matches none of START, RUNNING or GAMEOVER until a state
     * is assigned.
     */
    int gameState;

    int money;
    /**
     * Starts at 100. The other money fields start at 0.
     */
    int moneyOficiu = 100;
    int moneyEducatie;
    int moneySanatate;
    int moneyDrumuri;
    int moneySport;
    int moneyEconomie;
    int moneyAgricultura;
    /**
     * Stays null until an array is assigned. moneyLvl starts null in the same way.
     */
    int[] moneyToBuyLvl;

    /**
     * All six moods start at the same value, 4.
     */
    int moodSanatate = 4;
    int moodEducatie = 4;
    int moodDrumuri = 4;
    int moodSport = 4;
    int moodEconomie = 4;
    int moodAgricultura = 4;

    int score;
    /**
     * Null until a string is assigned.
     */
    String scoreStr;
    String yourScoreStr;

    int counterReplici = 0;

    /**
     * Both counters start at 1, so they are equal until one of them changes.
     */
    int counterCetateni = 1;
    int prevCounterCetateni = 1;

    int calcCounter = 0;

    int counterChart = 0;
    int counterChart1 = 0;
    int counterChart2 = 0;
    int counterChart3 = 0;

    int domeniul = 0;
    int bunRauPicked = 0;

    int mesajSelectedPers = 1;
    int showInfoInvest = 0;

    float i;
    float j;
    float boxWH;
    float loadingBarWidth = 0;
    float freeBonusTransparency = 0;

    float gameWidth;
    float gameHeight;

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
     * Textures, atlases, batches, stages, skins, fonts, sounds and the ShapeRenderer hold native
     * resources that garbage collection does not free; each one created for this screen needs its
     * own dispose call.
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

    Texture background;
    Texture moneyTexture;
    Texture meniuPanglicaTexture;
    Texture gameLostTexture;
    Texture buttonGolFreeBonusTexture;
    Texture loadingBar;
    Texture loadingBarOuterline;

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

    Texture valvaSpriteSheet;

    Texture selectBaseLockedTexture;
    Texture selectDancilaLockedTexture;
    Texture selectBecaliLockedTexture;
    Texture selectDancilaTexture;
    Texture selectBaseTexture;
    Texture selectBecaliTexture;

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
     * A Sprite only references its Texture and owns nothing, so disposing a texture leaves every
     * sprite drawn from it invalid.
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

    Sprite buttonGolFreeBonusSprite1;
    Sprite buttonGolFreeBonusSprite2;
    Sprite buttonGolFreeBonusSprite3;
    Sprite buttonGolFreeBonusSprite4;
    Sprite buttonGolFreeBonusSprite5;
    Sprite buttonGolFreeBonusSprite6;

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

    SpriteBatch batch;
    TextureAtlas atlas;
    TextureAtlas atlasInvest;
    Stage stageStart;
    Stage stageInGame;
    Stage stageInvest;
    Stage stageGameOver;
    Stage stageHideBG;
    Skin skin;
    Skin skinInvest;

    /**
     * A FreeTypeFontGenerator may be disposed once its fonts are generated; the BitmapFonts it
     * produced stay usable and need their own dispose.
     */
    FreeTypeFontGenerator generator;
    FreeTypeFontGenerator generator2;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter2;

    BitmapFont indexScore;
    BitmapFont upgradeCost;
    BitmapFont yourScore;
    BitmapFont descriptionResult;
    BitmapFont investButtonsFont;
    BitmapFont levelNumbers;
    BitmapFont mesajMoneyPersFont;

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

    Sound soundEnd;

    Sound sound;
    Sound music;

    Random rand;
    /**
     * Both default to 0, so they are equal before any value is drawn from rand.
     */
    int curRandomReplica;
    int prevRandomReplica;
    int case12;

    float scorePositionX;
    int[] moneyLvl;

    float p2W;
    float p2H;
    Polygon p;

    Polygon pBaza;

    ShapeRenderer shape;
    /**
     * java.util.Timer runs its tasks on its own background thread, not on the libGDX render
     * thread, so any GL, batch or stage work started from a task has to be handed back through
     * Gdx.app.postRunnable.
     */
    Timer timer;
    SpinningBall spinningBall;
    /**
     * Values written to libGDX Preferences are only persisted after flush() is called.
     */
    Preferences prefs;
    AdHandler handler;

    /**
     * The handler is stored exactly as passed in. There is no null check, so a null handler is
     * accepted here.
     */
    public GameScreen(AdHandler handler) {
        this.handler = handler;
    }
}
