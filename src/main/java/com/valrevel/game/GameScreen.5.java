package com.valrevel.game;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.Random;

/**
 * Screen that draws the choice images of the six domains and hands out free upgrades. domeniul
 * picks the domain and bunRauPicked picks the image.
 */
public class GameScreen implements Screen {

    /**
     * Both getFreeBonus and checkTriggerAlegeri call nextInt on this, so it must be set before
     * either one runs.
     */
    Random rand;

    /**
     * Holds the per-domain level keys read by drawAlegere and checkTriggerAlegeri. Neither method
     * writes to it.
     */
    Preferences prefs;

    Button sanatateButton;
    Button educatieButton;
    Button drumuriButton;
    Button sportButton;
    Button economieButton;
    Button agriculturaButton;
    Button backInMenuButton;
    Button infoInvestButton;

    Sprite alegereSanatate5BunaSprite;
    Sprite alegereSanatate5ReaSprite;
    Sprite alegereSanatate10BunaSprite;
    Sprite alegereSanatate10ReaSprite;
    Sprite alegereSanatate15BunaSprite;
    Sprite alegereSanatate15ReaSprite;

    Sprite alegereEducatie5BunaSprite;
    Sprite alegereEducatie5ReaSprite;
    Sprite alegereEducatie10BunaSprite;
    Sprite alegereEducatie10ReaSprite;
    Sprite alegereEducatie15BunaSprite;
    Sprite alegereEducatie15ReaSprite;

    Sprite alegereDrumuri5BunaSprite;
    Sprite alegereDrumuri5ReaSprite;
    Sprite alegereDrumuri10BunaSprite;
    Sprite alegereDrumuri10ReaSprite;
    Sprite alegereDrumuri15BunaSprite;
    Sprite alegereDrumuri15ReaSprite;

    Sprite alegereSport5BunaSprite;
    Sprite alegereSport5ReaSprite;
    Sprite alegereSport10BunaSprite;
    Sprite alegereSport10ReaSprite;
    Sprite alegereSport15BunaSprite;
    Sprite alegereSport15ReaSprite;

    Sprite alegereEconomie5BunaSprite;
    Sprite alegereEconomie5ReaSprite;
    Sprite alegereEconomie10BunaSprite;
    Sprite alegereEconomie10ReaSprite;
    Sprite alegereEconomie15BunaSprite;
    Sprite alegereEconomie15ReaSprite;

    Sprite alegereAgricultura5BunaSprite;
    Sprite alegereAgricultura5ReaSprite;
    Sprite alegereAgricultura10BunaSprite;
    Sprite alegereAgricultura10ReaSprite;
    Sprite alegereAgricultura15BunaSprite;
    Sprite alegereAgricultura15ReaSprite;

    Sprite backBlurSprite;

    Button buttonDa;
    Button buttonNu;

    /**
     * After getFreeBonus, at most one of these is true.
     */
    boolean freeBonusUpgrade1 = false;
    boolean freeBonusUpgrade2 = false;
    boolean freeBonusUpgrade3 = false;
    boolean freeBonusUpgrade4 = false;
    boolean freeBonusUpgrade5 = false;
    boolean freeBonusUpgrade6 = false;

    /**
     * Reset to 0f on every getFreeBonus call.
     */
    float freeBonusTransparency = 0f;

    // With a one-in-two chance, picks one of the six free upgrades at random.
    public void getFreeBonus() {
        int bonus;
        // All six flags and the fade value are cleared before the draw. This keeps at most one
        // flag true after the call, and a miss clears any bonus left from the previous call.
        freeBonusUpgrade1 = false;
        freeBonusUpgrade2 = false;
        freeBonusUpgrade3 = false;
        freeBonusUpgrade4 = false;
        freeBonusUpgrade5 = false;
        freeBonusUpgrade6 = false;
        freeBonusTransparency = 0f;


        // nextInt(2) is 0 or 1, so the test holds half the time. nextInt(6)+1 then gives 1 to 6,
        // so each upgrade has a 1/2 × 1/6 = 1/12 chance and no upgrade has 1/2.
        if(rand.nextInt(2)+1==1) {
            bonus = rand.nextInt(6) + 1;
        }
        else {
            bonus = 0;
        }

        System.out.println(bonus);

        // A bonus of 0 matches no case, so every flag stays false. Any new upgrade needs a flag, a
        // case here and a wider nextInt bound.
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
     * Domain 1 to 6, in the order sanatate, educatie, drumuri, sport, economie, agricultura. The
     * starting 0 matches no case in either switch.
     */
    int domeniul = 0;
    /**
     * 0 means no choice is open, 1 means the Buna image and 2 means the Rea image. Only
     * checkTriggerAlegeri sets it.
     */
    int bunRauPicked = 0;

    /**
     * drawAlegere draws into this batch and needs it to be drawing.
     */
    SpriteBatch batch;

    /**
     * Draws the backdrop and the choice sprite that match domeniul, the stored level of that
     * domain and bunRauPicked. Call it only between batch.begin() and batch.end(). Nothing is
     * drawn when domeniul is outside 1 to 6, when bunRauPicked is 0, or when the level is not 5,
     * 10 or 15.
     */
    public void drawAlegere() {
        switch (domeniul) {
            case 1:
                // The level is read from prefs on every frame, so a stored level change shows up
                // on the next draw.
                if(prefs.getInteger("lvlSanatate") == 5) {
                    if (bunRauPicked == 1) {
                        // The blurred backdrop is drawn before the choice image so the image lands
                        // on top. SpriteBatch layers draws in call order, so swapping the two
                        // lines would cover the image with the blur.
                        backBlurSprite.draw(batch);
                        alegereSanatate5BunaSprite.draw(batch);
                    }
                    if (bunRauPicked == 2) {
                        backBlurSprite.draw(batch);
                        alegereSanatate5ReaSprite.draw(batch);
                    }
                }
                // These are separate ifs, not else-ifs, but a level equals at most one of 5, 10
                // and 15, so at most one sprite pair can draw.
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
            // The cases follow the same domain order as checkTriggerAlegeri. A new domain needs a
            // matching case in both methods.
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
     * For the domain in domeniul, either opens a choice or clears it. A domain level that is a
     * multiple of five opens a choice. When domeniul is outside 1 to 6, nothing changes.
     */
    public void checkTriggerAlegeri() {
        switch (domeniul) {
            case 1:
                // The test passes for every multiple of five, including 0, which is what
                // getInteger returns for a key that was never stored, and levels above 15.
                // drawAlegere has sprites only for levels 5, 10 and 15, so for any other passing
                // level the Da/Nu buttons appear with nothing drawn behind them.
                if(prefs.getInteger("lvlSanatate")%5==0) {

                    // nextInt(2)+1 is 1 or 2 with even odds. A 1 selects the Buna sprite and a 2
                    // selects the Rea sprite in drawAlegere.
                    if(rand.nextInt(2)+1==1)
                        bunRauPicked = 1;
                    else
                        bunRauPicked = 2;

                    // Visibility and touchability are switched together, so each Da/Nu button is
                    // either shown and clickable or hidden and inert.
                    buttonDa.setVisible(true);
                    buttonDa.setTouchable(Touchable.enabled);
                    buttonNu.setVisible(true);
                    buttonNu.setTouchable(Touchable.enabled);

                    // Every other button is disabled, so Da and Nu are the only input left while a
                    // choice is shown. The else branch below hides Da/Nu but leaves these buttons
                    // as they are.
                    sanatateButton.setTouchable(Touchable.disabled);
                    educatieButton.setTouchable(Touchable.disabled);
                    drumuriButton.setTouchable(Touchable.disabled);
                    sportButton.setTouchable(Touchable.disabled);
                    economieButton.setTouchable(Touchable.disabled);
                    agriculturaButton.setTouchable(Touchable.disabled);
                    backInMenuButton.setTouchable(Touchable.disabled);
                    infoInvestButton.setTouchable(Touchable.disabled);

                } else {
                    // Setting 0 makes drawAlegere skip this domain entirely, backdrop included, so
                    // no stale choice image stays on screen.
                    bunRauPicked = 0;
                    buttonDa.setVisible(false);
                    buttonDa.setTouchable(Touchable.disabled);
                    buttonNu.setVisible(false);
                    buttonNu.setTouchable(Touchable.disabled);
                }
                break;

            // Cases 2 to 6 repeat case 1, each with its own level key. Keep them in step when one
            // changes.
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

}
