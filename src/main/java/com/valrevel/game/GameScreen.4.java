package com.valrevel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.Random;

public class GameScreen implements Screen {
	
	/**
	 * Must be assigned before getRandomInt is called.
	 */
	Random rand;
	/**
	 * Must be assigned before any method here runs. Every method reads or writes it.
	 */
	Preferences prefs;
	
	Button sanatateButton, educatieButton, drumuriButton, sportButton, economieButton, agriculturaButton;
	
	boolean gameLostIndication = false;
	
	/**
	 * Each mood stays within 0 to 4. It resets to 4, and reaching 0 loses the game.
	 */
	int moodSanatate = 4, moodEducatie = 4, moodDrumuri = 4, moodSport = 4, moodEconomie = 4, moodAgricultura = 4;
	
	/**
	 * 0 means no department is chosen. Departments are numbered 1 to 6.
	 */
	int domeniul = 0;
	int bunRauPicked = 0;
	
	int money;
	int moneySanatate;
	int moneyEducatie;
	int moneyDrumuri;
	int moneySport;
	int moneyEconomie;
	int moneyAgricultura;
	
	int[] moneyToBuyLvl;
	int[] moneyLvl;
	
	float gameWidth, gameHeight;
	float zeroX, zeroY;
	
	Texture emoteHappyTexture;
	Sprite emoteHappySprite1, emoteHappySprite2, emoteHappySprite3, emoteHappySprite4, emoteHappySprite5, emoteHappySprite6;
	
	Texture emoteOkTexture;
	Sprite emoteOkSprite1, emoteOkSprite2, emoteOkSprite3, emoteOkSprite4, emoteOkSprite5, emoteOkSprite6;
	
	Texture emoteMehTexture;
	Sprite emoteMehSprite1, emoteMehSprite2, emoteMehSprite3, emoteMehSprite4, emoteMehSprite5, emoteMehSprite6;
	
	Texture emoteSadTexture;
	Sprite emoteSadSprite1, emoteSadSprite2, emoteSadSprite3, emoteSadSprite4, emoteSadSprite5, emoteSadSprite6;
	
	Button backInMenuButton;
	Button buttonDa;
	Button buttonNu;
	Button infoInvestButton;
	Button startFromLostButton;
	
	/**
	 * Fits a 9:16 portrait area inside the screen and centres it. For example, with zeroX and
	 * zeroY at 0 and a 1080x2400 screen, height over width is about 2.22, which is more than 16/9.
	 * The height then shrinks until it is about 1920, and zeroY becomes (2400 - 1920) / 2 = 240.
	 */
	public void calculateWidthHeight() {
		float thisRatio;
		float normalRatio = (float)16/9;
		
		// The offsets are added in first, so the sizes passed in are measured from zeroX and
		// zeroY.
		gameWidth = zeroX + gameWidth; 
		gameHeight = zeroY + gameHeight;
		
		thisRatio = gameHeight / gameWidth;
		
		System.out.println("width: " + gameWidth);
		System.out.println("height: " + gameHeight);
		System.out.println("thisRation: " + thisRatio);
		System.out.println("normalRation: " + normalRatio);
		
		if ((gameWidth / gameHeight) != normalRatio) {
			if (thisRatio > normalRatio) {
				// Trims in 0.01 steps, so the ratio can end up to one step past 16/9.
				while (thisRatio > normalRatio) {
					gameHeight -= 0.01f;
					thisRatio = gameHeight / gameWidth;
				}
			} else if (thisRatio < normalRatio) {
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
		
		// Both offsets are recomputed from the real screen size, so a second call starts from
		// these centred values.
		zeroX = (Gdx.graphics.getWidth() - gameWidth) / 2.0f;
		zeroY = (Gdx.graphics.getHeight() - gameHeight) / 2.0f;
	}
	
	
	/**
	 * moneyToBuyLvl and moneyLvl must hold at least 50 entries. Index 0 is never written.
	 */
	public void setMoneyLevels() {
		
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
		
		// On the first run only, every level is seeded at 1 and every mood at its field value.
		// Later runs read both back from prefs.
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
		
		moodSanatate = prefs.getInteger("moodSanatate");
		moodEducatie = prefs.getInteger("moodEducatie");
		moodDrumuri = prefs.getInteger("moodDrumuri");
		moodSport = prefs.getInteger("moodSport");
		moodEconomie = prefs.getInteger("moodEconomie");
		moodAgricultura = prefs.getInteger("moodAgricultura");
		
		// Only saved levels 1 to 19 are matched. Any other level leaves that money field at its
		// previous value.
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
	 * Reads gameWidth, gameHeight, zeroX and zeroY, so calculateWidthHeight must run first. The
	 * four textures are each shared by six sprites.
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
		
		
		
		// Row n sits at zeroY + gameHeight / 1.7 - (n - 1) * gameHeight / 13. For example, with
		// gameHeight 1920 the rows start at about 1129 and step down by about 148.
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
		// Always returns 1 to 6 and never oldDiceNumber. A value outside that range is accepted on
		// the first draw.
		int randomInt = rand.nextInt(6) + 1;
		while (randomInt == oldDiceNumber) {
			randomInt = rand.nextInt(6) + 1;
		}
		return randomInt;		
	}
	
	
	// Modify the mood of a chosen department (function uses a 1-6 rule to represent the department choice)
	public void modifyMood(int domeniul) {
		
		// The parameter hides the field of the same name, so the field domeniul is not changed
		// here. Values outside 1 to 6 do nothing.
		switch (domeniul) {
		
		case 1:
			// A mood already at 0 is not lowered further. The matching "LockedGood" pref stops the
			// decrease.
			if (moodSanatate > 0 && !prefs.getBoolean("moodSanatateLockedGood")) {
				moodSanatate--;
				
				if (moodSanatate == 0) {
					gameLostIndication = true;
					// resetLevel sets every mood back to 4 straight away. After a loss only
					// gameLostIndication still records it.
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
		
		// The new value is only kept in the field. This method does not write it to prefs.
		switch(domeniu){
		case 1:
			// Capped at 4. The matching "Locked" pref stops the increase.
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
	 * Needs the emote sprites and every button to exist first, or these calls throw a
	 * NullPointerException.
	 */
	public void resetLevel() {
		
		moodSanatate = 4;
		moodEducatie = 4;
		moodDrumuri = 4;
		moodSport = 4;
		moodEconomie = 4;
		moodAgricultura = 4;
		// Money, moods, levels and both kinds of lock flag are all reset, and each one is flushed
		// as soon as it is written.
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
		
		
		// Only the Happy and Sad sprites get their colour reset. The Ok and Meh sprites keep
		// theirs.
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
		
		// Every control except startFromLostButton is disabled, so the only way on from here is
		// that button.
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
		// Clears the current choice so no earlier selection carries into the new game.
		bunRauPicked = 0;
		domeniul = 0;
		
		startFromLostButton.setVisible(true);
		startFromLostButton.setTouchable(Touchable.enabled);
	}
	

}
