package com.valrevel.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Screen that owns the game's textures, fonts, atlases and sounds and releases them all in
 * dispose. libGDX does not call dispose on a Screen by itself, so whatever holds this screen has
 * to call it.
 */
public class GameScreen implements Screen {

	SpriteBatch batch;
	ShapeRenderer shape;
	BitmapFont levelNumbers;
	BitmapFont indexScore;
	BitmapFont mesajMoneyPersFont;
	BitmapFont descriptionResult;
	TextureAtlas atlas;
	TextureAtlas atlasInvest;
	Texture background;
	Texture gameLostTexture;
	Texture backBlurTexture;
	Texture meniuPanglicaTexture;
	Texture logoTexture;
	Texture chartTexture;
	Texture bazaTunTexture;
	Texture selectIohanisTexture;
	Texture selectDancilaTexture;
	Texture selectDancilaLockedTexture;
	Texture selectBaseLockedTexture;
	Texture selectBaseTexture;
	Texture selectBecaliLockedTexture;
	Texture selectBecaliTexture;
	Texture otherChartTexture;
	Texture calculeazaTexture;
	Texture loadingBar;
	Texture loadingBarOuterline;
	Texture cannonSpriteSheet;
	Texture dancilaSpriteSheet;
	Texture baseSpriteSheet;
	Texture becaliSpriteSheet;
	Texture iohanisSpriteSheet;
	Texture ball1SpriteSheet;
	Texture ball2SpriteSheet;
	Texture ball3SpriteSheet;
	Texture ball4SpriteSheet;
	Texture explosionSpriteSheet;
	Texture alegereSanatate5BunaTexture;
	Texture alegereSanatate5ReaTexture;
	Texture alegereSanatate10BunaTexture;
	Texture alegereSanatate10ReaTexture;
	Texture alegereSanatate15BunaTexture;
	Texture alegereSanatate15ReaTexture;
	Texture alegereEducatie5BunaTexture;
	Texture alegereEducatie5ReaTexture;
	Texture alegereEducatie10BunaTexture;
	Texture alegereEducatie10ReaTexture;
	Texture alegereEducatie15BunaTexture;
	Texture alegereEducatie15ReaTexture;
	Texture alegereDrumuri5BunaTexture;
	Texture alegereDrumuri5ReaTexture;
	Texture alegereDrumuri10BunaTexture;
	Texture alegereDrumuri10ReaTexture;
	Texture alegereDrumuri15BunaTexture;
	Texture alegereDrumuri15ReaTexture;
	Texture alegereSport5BunaTexture;
	Texture alegereSport5ReaTexture;
	Texture alegereSport10BunaTexture;
	Texture alegereSport10ReaTexture;
	Texture alegereSport15BunaTexture;
	Texture alegereSport15ReaTexture;
	Texture alegereEconomie5BunaTexture;
	Texture alegereEconomie5ReaTexture;
	Texture alegereEconomie10BunaTexture;
	Texture alegereEconomie10ReaTexture;
	Texture alegereEconomie15BunaTexture;
	Texture alegereEconomie15ReaTexture;
	Texture alegereAgricultura5BunaTexture;
	Texture alegereAgricultura5ReaTexture;
	Texture alegereAgricultura10BunaTexture;
	Texture alegereAgricultura10ReaTexture;
	Texture alegereAgricultura15BunaTexture;
	Texture alegereAgricultura15ReaTexture;
	Texture moneyTexture;
	Texture delimitareTexture;
	Texture buttonGolFreeBonusTexture;
	Texture emoteHappyTexture;
	Texture emoteOkTexture;
	Texture emoteMehTexture;
	Texture emoteSadTexture;
	Texture infoInvest1Texture;
	Texture infoInvest2Texture;
	Texture infoInvest3Texture;
	Texture infoInvest4Texture;
	Texture infoInvest5Texture;
	Texture infoInvest6Texture;

	/**
	 * i is only changed relative to itself in calculateSpinnings and is never reset there. It
	 * keeps accumulating across calls; for example, 60 calls below score 5 lower it by 60.
	 */
	float i;

	Sound replicaDancila1;
	Sound replicaDancila2;
	Sound replicaDancila3;
	Sound replicaDancila4;
	Sound replicaDancila5;
	Sound replicaDancila6;
	Sound replicaDancila7;
	Sound replicaDancila8;
	Sound replicaDancila9;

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

	Sound clickSound;
	Sound cashSound;

    /**
     * Left empty, so these lifecycle callbacks have no effect and nothing is released when the
     * screen is hidden.
     */
    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Each field must be non-null here. A null throws and skips every dispose call after it,
     * leaking those resources.
     */
    @Override
	public void dispose () {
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
		// The batch and shape renderer go after the textures. Nothing drawn with them may run
		// after this point.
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
		stageStart.dispose();
		stageHideBG.dispose();
		stageInvest.dispose();
		stageInGame.dispose();
		stageGameOver.dispose();
		// Each atlas is released just before the skin that follows it, keeping each pair of
		// teardowns together.
		atlas.dispose();
		skin.dispose();
		atlasInvest.dispose();
		skinInvest.dispose();
	}

	/**
	 * Each debug method runs its own begin/end pair. It must not be called while this renderer is
	 * already between begin and end, since libGDX throws on a nested begin. The outline uses
	 * getTransformedVertices, so it shows the polygon after position, rotation and scale are
	 * applied.
	 */
	public void drawDebug(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(p.getTransformedVertices());
		shape.end();
	}

	/**
	 * Same outline drawing as drawDebug, for pBaza.
	 */
	public void drawDebug2(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(pBaza.getTransformedVertices());
		shape.end();
	}

	/**
	 * The valve methods below come in pairs, each drawing one polygon of spinningBall and then its
	 * matching pGatValva polygon.
	 */
	public void drawDebugValva1(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.p.getTransformedVertices());
		shape.end();
	}

	public void drawDebugGatValva1(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pGatValva.getTransformedVertices());
		shape.end();
	}

	public void drawDebugValva2(ShapeRenderer shape){
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.p2.getTransformedVertices());
		shape.end();
	}

	public void drawDebugGatValva2(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pGatValva2.getTransformedVertices());
		shape.end();
	}

	public void drawDebugValva3(ShapeRenderer shape){
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.p3.getTransformedVertices());
		shape.end();
	}

	public void drawDebugGatValva3(ShapeRenderer shape) {
		shape.begin(ShapeRenderer.ShapeType.Line);
		shape.polygon(spinningBall.pGatValva3.getTransformedVertices());
		shape.end();
	}

	// Rotation step and direction grow with the score; from 20 on the direction flips every 5 points
	public void calculateSpinnings(){

		// In every band i moves by -j on each call, so j always holds the step just applied, with
		// its sign reversed. Negative scores fall into this band too.
		if(score < 5){
			i -=1f;
			j = 1f;
		}

		// Band bounds are inclusive below and exclusive above, so score 5 gets +1 and score 10
		// gets -1.5.
		if(score >= 5 && score < 10){
			i +=1f;
			j = -1f;
		}

		if(score >= 10 && score < 15){
			i -=1.5f;
			j = 1.5f;
		}

		// This band's step equals the one used from 20 on, so only the direction alternates after
		// that.
		if(score >= 15 && score < 20){
			i +=1.8f;
			j = -1.8f;
		}

		// Multiples of 10 set case12 to 1 and other multiples of 5 set it to 2. Any other score
		// leaves case12 as it was, so 20–24 runs case 1, 25–29 case 2, 30–34 case 1, and so on.
		if(score >= 20){
			if(score%10 == 0 && score%5 == 0){
				case12 = 1;
			}
			if(score%10 != 0 && score%5 == 0){
				case12 = 2;
			}

			// If case12 is neither 1 nor 2, neither i nor j changes. If the score skips over a
			// multiple of 5, the previous direction is kept.
			switch (case12){
				case 1:
					i -=1.8f;
					j = 1.8f;
					break;
				case 2:
					i+=1.8f;
					j = -1.8f;
			}
		}
	}
}
