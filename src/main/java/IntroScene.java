/*
 * Runs the front-end screens of the game on a 176x208 canvas: a staged resource loader, a title
 * screen, two intro animations, the main menu with its text pages, a continue menu, a game-over
 * screen and a score submission prompt. paint draws one frame of the screen chosen by the static
 * scene, with subScene picking the page, and also advances that screen's counters, so each call is
 * one animation step. keyAction changes scene, subScene, menuIndex and pageIndex for a key code,
 * and the next paint shows the result. Images and wrapped texts stay null or empty until scene 0
 * has run its load steps, so paint must pass through loading before any other scene. Network score
 * work goes to HighScoreManager objects; the static flags track fetching and submitting, and
 * lives, screenId and paused are shared with MainCanvas and CricketQuizCanvas.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class IntroScene
{
    /**
     * Current score network job. paint creates it with 0 for the hall of fame fetch, and keyAction
     * creates it with 1 when submitting and with 2 when the right soft key declines in scene 7.
     * Leaving the hall of fame page closes its input and connection and drops it.
     */
    HighScoreManager loader;
	/**
	 * Backdrop of the intro, title and menu scenes, loaded in load step 2.
	 */
	Image introBg;
	/**
	 * Shown only during scene 0 and set to null once loading ends.
	 */
	Image loadingBg;
    static int scrollLimit=100;
    /**
     * scene picks what paint draws: 0 loading, 1 intro animation, 2 title, 3 main menu, 4
     * animation into the continue menu, 5 continue menu, 6 game over, 7 score submission, 8 back
     * transition. subScene picks the page inside scenes 3 and 5, and menuIndex is the highlighted
     * entry, which fire copies into subScene.
     */
    static int scene=0,subScene=0,menuIndex =0;
    /**
     * Counts loading frames from 0 to 10. Steps 0 to 4 each load one batch, steps 5 to 9 only grow
     * the bar, and step 10 ends loading.
     */
    int loadStep=0;
    
    /**
     * The first seven are the plain main menu buttons and the last seven the highlighted ones in
     * the same order; drawMenuImages finds the highlight at index i+7.
     */
    Image startMenuImages[]=new Image[14];
    /**
     * Three plain continue menu buttons followed by their three highlighted versions, so
     * drawMenuImages finds the highlight at i+3.
     */
    Image continueMenuImages[]=new Image[6];
    /**
     * The ball and the menu column art: seven blue frames for the lit column and two tile images,
     * each drawn at x 8 at eight fixed heights from y 5 to 175.
     */
    Image ballImage,blueFrame1,blueFrame2,blueFrame3,blueFrame4,blueFrame5,blueFrame6,blueFrame7,tileDark,tileLight;
    Image exFrame1,exFrame2,exFrame3,exFrame4,gameoverBg,gameoverText,gameoverFrame1,gameoverFrame2,gameoverFrame3,gameoverFrame4,gameoverFrame5,gameoverFrame6;
    static Image joystickImage;

    
    /**
     * Per-frame counters, changed only by paint and keyAction. globalTick moves only in scenes 1
     * and 4, so elsewhere a test like globalTick%4==0 gives the same answer on every frame, and
     * the counter it guards steps every frame or not at all. Both of those scenes hand over on a
     * frame where globalTick%4==0 holds, so the page counters then step every frame.
     */
    int menuSlideX =0,introX=0,characterX=0,backAnimTick=0,globalTick, ballPhase, blueAnimTick, gameTick , howTick , topTick , hallTick , creditsTick , exitTick, hallAnimTick=0;
    /**
     * exTick2 and frameCount drive the character in scene 4, while scrollX and gameoverTick drive
     * the game over screen.
     */
    int exTick1=0,exTick2=0,frameCount=0,scrollX=0,gameoverTick=0;
	/**
	 * Texts for the five wrapped pages, in the order gameLines, howLines, hallLines, creditLines,
	 * exitLines. A '^' forces a line break in wrapText, so '^^' leaves an empty line.
	 */
	public final String texts[] =
	{

		"You think you know everything about Cricket? Then it's time confirm your confidence by facing mind-boggling cricket googlies! Pad-up, take guard and get into the action.",
        "Press 2/UP: ^Move the cursor up. ^Press 8/Down: ^Move the cursor down, ^Press 5/Fire: ^To Select" ,
	    "List of top 10 players and their score. Downloading data may ^take some time. This functionality is available only with compatible handsets and operator networks.",
	    "^^Cricipedia ^============================== ^Support & Information : ^support@gamestudio.example ^www.gamestudio.example ^© Gamestudio Ltd. ^============================== ^^^CREDITS : ^^Creative Director : ^Alex Morgan ^^Concept : ^Sam Patel ^^Art Director : ^Jordan Lee ^^Graphics : ^Chris Taylor ^^Team Leader : ^Pat Kim ^^^Programming : ^Robin Hart ^^Testing : ^Casey Reed",
	    "Wanna compete with other gamers? ^Submit your score now ... ^^(Note: This function is available  only with compatible handsets & operator networks.)",

	};
	/**
	 * Filled by wrapText in load step 3. Before that they are empty, and a page drawn from them
	 * shows no text.
	 */
	public Vector gameLines = new Vector(),howLines =new Vector(),hallLines =new Vector(),creditLines=new Vector(),exitLines=new Vector();

    /**
     * Set by drawTextPage and read by keyAction when paging. pageSize starts at 10, the size of
     * most pages, so paging before the first page is drawn never divides by zero.
     */
    static int pageSize = 10, pageIndex, pageY;

    // ---- Hall of Fame / Web Submission flags ----
    static boolean fetchingScore = false;     // fetching hall of fame scores
    /**
     * Keeps paint from creating more than one fetching HighScoreManager per visit to the page. It
     * is cleared when the page is left with the right soft key.
     */
    static boolean hallLoaded = false;        // score loader started
    /**
     * Switches the hall of fame page from the waiting message to drawServerScores. This class only
     * ever clears it.
     */
    static boolean hallScoresReady = false;
   
    static boolean submitting = false;        // telling user submitting score
    static boolean submitDone = false;        // telling user whether submitted or not
    /**
     * Read once submitDone is set, to pick the result message. A failure makes both soft keys act
     * again, so the user can retry or decline.
     */
    static boolean submitOk = false;

    /**
     * Frames the "getting score" message is drawn before the fetch starts. Counting from 0, the
     * HighScoreManager is created on the sixth frame after fetching begins.
     */
    int waitTicks = 0;
    /**
     * Decides where the right soft key leads in scene 7: to the title screen when true, otherwise
     * to a mode 2 HighScoreManager. Leaving scene 7 clears it.
     */
    boolean fromHallOfFame;


    /**
     * Loads only the loading screen image; every other resource waits for the staged loads in
     * paint scene 0. A failed load is caught and leaves loadingBg null.
     */
    public IntroScene()
    {

       

        String names[] = new String[]{"Start 2 Play", "Game 2 Play", "How 2 Play", "Top Score","Hall Of Fame", "Credits", "Exit"};
        String endnames[]=new String[]{"Continue 2 Play","New Game","Main Menu"};
        waitTicks = 0;
        
		try
		{
			loadingBg = Image.createImage("/intro/loading.png");
		}
        catch (Exception ioe)
        {

        }

       

    }

    /**
     * Draws one frame and advances the current scene's animation, so it has to be called once per
     * frame. A scene change made here shows from the next call.
     */
    public final void paint(final Graphics g)
    {

        // Sounds are loaded only in load step 4, so the loading scene skips this call. Every later
        // frame asks SoundPlayer for sound 0.
        if (scene > 0)
        {
            SoundPlayer.playSound( 0);
        }

        switch ( scene )
        {
            // Spreads resource loading over several frames, one batch per paint, so the progress
            // bar is redrawn between batches.
            case 0:
               {
                    try
                    {
                        g.drawImage(loadingBg, 0, 0, Graphics.TOP | Graphics.LEFT);

                        // Each step below loads one batch. Any missing resource throws and is
                        // handled by the retry rule further down.
                        if (loadStep == 0)
                        {
                            HighScoreManager.loadSettings();
                        }
                        else if (loadStep == 1)
                        {
                        	// The arrows are stored in MainCanvas because drawTextPage reads them
                        	// as its paging marks.
                        	MainCanvas.upArrowImage = Image.createImage("/intro/au.png");
                            MainCanvas.downArrowImage = Image.createImage("/intro/ad.png");
                            Image.createImage("/intro/al.png");
                            Image.createImage("/intro/ar.png");
                            continueMenuImages[0] = Image.createImage("/intro/continue2play_b.png");
                            continueMenuImages[1] = Image.createImage("/intro/new-game_b.png");
                            continueMenuImages[2] = Image.createImage("/intro/mainmenu_b.png");
                            continueMenuImages[3] = Image.createImage("/intro/continue2play_r.png");
                            continueMenuImages[4] = Image.createImage("/intro/new-game_r.png");
                            continueMenuImages[5] = Image.createImage("/intro/mainmenu_r.png");
                            ballImage = Image.createImage("/intro/gameball.png");
                            exFrame1 = Image.createImage("/intro/ex1.png");
                            exFrame2 = Image.createImage("/intro/ex2.png");
                            exFrame3 = Image.createImage("/intro/ex3.png");
                            exFrame4 = Image.createImage("/intro/ex4.png");
                            Image.createImage("/intro/ex5.png");
                        }
                        else if (loadStep == 2)
                        {
                        	introBg = Image.createImage("/intro/intro.png");
                        	startMenuImages[0] = Image.createImage("/intro/start2play_b.png");
                        	startMenuImages[1] = Image.createImage("/intro/game2play_b.png");
                        	startMenuImages[2] = Image.createImage("/intro/how2play_b.png");
                        	startMenuImages[3] = Image.createImage("/intro/topscore_b.png");
                        	startMenuImages[4] = Image.createImage("/intro/halloffame_b.png");
                        	startMenuImages[5] = Image.createImage("/intro/about_b.png");
                        	startMenuImages[6] = Image.createImage("/intro/exit_b.png");
                        	startMenuImages[7] = Image.createImage("/intro/start2play_r.png");
                        	startMenuImages[8] = Image.createImage("/intro/game2play_r.png");
                        	startMenuImages[9] = Image.createImage("/intro/how2play_r.png");
                        	startMenuImages[10] = Image.createImage("/intro/topscore_r.png");
                        	startMenuImages[11] = Image.createImage("/intro/halloffame_r.png");
                        	startMenuImages[12] = Image.createImage("/intro/about_r.png");
                        	startMenuImages[13] = Image.createImage("/intro/exit_r.png");
                        	MainCanvas.titleImage = Image.createImage("/intro/menu.png");
                        	MainCanvas.lockImage = Image.createImage("/intro/lock.png");
                        }
                        else if (loadStep == 3)
                        {

                            // Wrapping measures with MainCanvas.plainFont. A width of 176 allows
                            // lines narrower than 136 pixels.
                            gameLines =wrapText(texts[0], 176);
                            howLines =wrapText(texts[1], 176);
                            hallLines =wrapText(texts[2], 176);
                            creditLines =wrapText(texts[3], 176);
                            exitLines =wrapText(texts[4], 176);
                            blueFrame1=Image.createImage("/intro/bluerotate/11.png");
                            blueFrame2=Image.createImage("/intro/bluerotate/12.png");
                            blueFrame3=Image.createImage("/intro/bluerotate/13.png");
                            blueFrame4=Image.createImage("/intro/bluerotate/14.png");
                            blueFrame5=Image.createImage("/intro/bluerotate/15.png");
                            blueFrame6=Image.createImage("/intro/bluerotate/16.png");
                            blueFrame7=Image.createImage("/intro/bluerotate/17.png");
                            Image.createImage("/intro/purplerotate/21.png");
                            Image.createImage("/intro/purplerotate/22.png");
                            Image.createImage("/intro/purplerotate/23.png");
                            Image.createImage("/intro/purplerotate/24.png");
                            Image.createImage("/intro/purplerotate/25.png");
                            Image.createImage("/intro/purplerotate/26.png");
                            tileDark=Image.createImage("/intro/1-3.png");
                            tileLight=Image.createImage("/intro/1-4.png");
                            gameoverBg=Image.createImage("/gameover/gameover_bg.png");
                            gameoverText=Image.createImage("/gameover/gameover-text.png");
                            gameoverFrame1=Image.createImage("/gameover/go1.png");
                            gameoverFrame2=Image.createImage("/gameover/go2.png");
                            gameoverFrame3=Image.createImage("/gameover/go3.png");
                            gameoverFrame4=Image.createImage("/gameover/go4.png");
                            gameoverFrame5=Image.createImage("/gameover/go5.png");
                            gameoverFrame6=Image.createImage("/gameover/go6.png");
                            joystickImage=Image.createImage("/intro/joystick.png");
                        }
                        else if (loadStep == 4)
                        {
                            SoundPlayer.loadSounds();
               			
                        }
                        
            			
                        // The bar is 100 pixels wide and the green part is loadStep*10, so on the
                        // frame with loadStep 4 it is 40 pixels wide and at 10 it is full.
                        g.setColor(255,255,255);
                        g.fillRect(38,195,100,6);
                        g.setColor(0,255,0);
                        g.fillRect(38, 195, loadStep*10, 6);
                        
                        // Reached only if the step above did not throw. An exception skips this
                        // increment, so the same step is retried on the next frame.
                        if(loadStep<10)
                            loadStep++;
                        else
                        {
                            // On the eleventh frame, with loadStep 10, the loading image is
                            // dropped and the title screen follows.
                            loadingBg=null;
                            scene= 2;
                        }
                    }
                    catch ( Exception e )
                    {
                        System.out.println("intro scene = " + scene + " Error = " + e);
                    }

                }
                break;

            // Intro animation. The title and character slide in from the left, then the ball
            // bounces, the menu column lights up and the ball climbs it, and the main menu takes
            // over.
            case 1:
               
                
    			g.drawImage(introBg, 0, 0, 20);
    			// Both positions grow by 5 while inside their limits, so menuSlideX stops at 175
    			// and introX at 255. The title uses anchor 24, TOP|RIGHT, so its right edge moves
    			// in from x 0.
    			if(menuSlideX<=171)
    	        {
    	        	menuSlideX+=5;
    	        } 
    	        if(introX<=250)
    	        {
    	        	introX+=5;
    	        }
    	        g.drawImage(MainCanvas.titleImage, menuSlideX, 0, 24);
    			// Until the slide-in ends, globalTick does not change. exTick1 therefore steps
    			// every frame if globalTick is a multiple of 20 and stays put otherwise.
    			if(globalTick%20==0)
    			{
    				exTick1++;	
    			}
    			// exFrame1 is the base, and one of frames 2 to 4 is drawn over it for five exTick1
    			// steps each. At 15 the count wraps and frame 2 shows.
    			g.drawImage(exFrame1, introX, 132, 24);
    	        if(exTick1>=0 && exTick1<5)
    	        {
    	        	g.drawImage(exFrame2, introX, 132, 24);
    	        }
    	        if(exTick1>=5 && exTick1<10)
    	        {
    	        	g.drawImage(exFrame3, introX, 132, 24);
    	        } 
    	        if(exTick1>=10 && exTick1<15)
    	        {
    	        	g.drawImage(exFrame4, introX, 132, 24);
    	        }
    	        if(exTick1>=15)
    	        {
    	        	exTick1=0;
    	        	g.drawImage(exFrame2, introX, 132, 24);
    	        }
    	        // menuSlideX reaches 170 on the 34th frame and introX reaches 230 on the 46th, so
    	        // the bounce starts on frame 46.
    	        if(menuSlideX>=170 && introX>=230)
    	        {
    	        	globalTick++;
    	        	// ballPhase steps every second frame. Phases 0 to 8 bounce the ball at x 143
    	        	// down to y 159 and back, 9 to 11 show the blue column, and from 12 the dark
    	        	// tiles show while the ball rises.
    	        	if(globalTick%2==0)
    	        	{
    	        		ballPhase++;
    	        	}
    	        	if(ballPhase==0)
    	        		g.drawImage(ballImage,143,128,20);
    	        	if(ballPhase==1)
    	        		g.drawImage(ballImage,143,135,20);
    	        	if(ballPhase==2)
    	        		g.drawImage(ballImage,143,143,20);
    	        	if(ballPhase==3)
    	        		g.drawImage(ballImage,143,151,20);
    	        	if(ballPhase==4)
    	        		g.drawImage(ballImage,143,159,20);
    	        	if(ballPhase==5)
    	        		g.drawImage(ballImage,143,151,20);
    	        	if(ballPhase==6)
    	        		g.drawImage(ballImage,143,143,20);
    	        	if(ballPhase==7)
    	        		g.drawImage(ballImage,143,135,20);
    	        	if(ballPhase==8)
    	        		g.drawImage(ballImage,143,110,20);
    	        	if(ballPhase>=9 && ballPhase<=11)
    	        	{
    	        		g.drawImage(blueFrame1, 8, 5, 20);
    	        		g.drawImage(blueFrame2, 8, 28, 20);
    	        		g.drawImage(blueFrame3, 8, 52, 20);
    	        		g.drawImage(blueFrame4, 8, 76, 20);
    	        		g.drawImage(blueFrame5, 8, 101, 20);
    	        		g.drawImage(blueFrame6, 8, 126, 20);
    	        		g.drawImage(blueFrame7, 8, 151, 20);
    	        		g.drawImage(blueFrame1, 8, 175, 20);
    	        		// Every third frame blueAnimTick moves the ball between y 85 and 59. It
    	        		// resets when it passes 1, so it leaves these phases at 0 or 1.
    	        		if(globalTick%3==0)
    	        			blueAnimTick++;
    	        		if(blueAnimTick==0)
    	        			g.drawImage(ballImage,147,85,20);
    	        		if(blueAnimTick==1)
    	        			g.drawImage(ballImage,148,59,20);
    	        		if(blueAnimTick>1)
    	        		{
    	        			blueAnimTick=0;
    	        			g.drawImage(ballImage,148,59,20);
    	        		}
    	        	}
    	        	if(ballPhase>=12)
    	        	{
    	        		g.drawImage(tileDark, 8, 5, 20);
    	        		g.drawImage(tileDark, 8, 28, 20);
    	        		g.drawImage(tileDark, 8, 52, 20);
    	        		g.drawImage(tileDark, 8, 76, 20);
    	        		g.drawImage(tileDark, 8, 101, 20);
    	        		g.drawImage(tileDark, 8, 126, 20);
    	        		g.drawImage(tileDark, 8, 151, 20);
    	        		g.drawImage(tileDark, 8, 175, 20);
    	        		// From phase 12 the count steps every fourth frame. Values 0 and 1 put the
    	        		// ball at y 33 and 13, and passing 1 ends the intro on a frame where
    	        		// globalTick%4==0.
    	        		if(globalTick%4==0)
    	        			blueAnimTick++;
    	        		if(blueAnimTick==0)
    	        		{
    	        			g.drawImage(tileDark, 8, 5, 20);
    	        			g.drawImage(tileDark, 8, 28, 20);
    	        			g.drawImage(tileDark, 8, 52, 20);
    	        			g.drawImage(tileDark, 8, 76, 20);
    	        			g.drawImage(tileDark, 8, 101, 20);
    	        			g.drawImage(tileDark, 8, 126, 20);
    	        			g.drawImage(tileDark, 8, 151, 20);
    	        			g.drawImage(tileDark, 8, 175, 20);
    	        			g.drawImage(ballImage,148,33,20);
    	        		}
    	        		if(blueAnimTick==1)
    	        		{
    	        			g.drawImage(tileDark, 8, 5, 20);
    	        			g.drawImage(tileDark, 8, 28, 20);
    	        			g.drawImage(tileDark, 8, 52, 20);
    	        			g.drawImage(tileDark, 8, 76, 20);
    	        			g.drawImage(tileDark, 8, 101, 20);
    	        			g.drawImage(tileDark, 8, 126, 20);
    	        			g.drawImage(tileDark, 8, 151, 20);
    	        			g.drawImage(tileDark, 8, 175, 20);
    	        			g.drawImage(ballImage,148,13,20);
    	        		}
    	        		if(blueAnimTick>1)
    	        		{
    	        			g.drawImage(tileDark, 8, 5, 20);
    	        			g.drawImage(tileDark, 8, 28, 20);
    	        			g.drawImage(tileDark, 8, 52, 20);
    	        			g.drawImage(tileDark, 8, 76, 20);
    	        			g.drawImage(tileDark, 8, 101, 20);
    	        			g.drawImage(tileDark, 8, 126, 20);
    	        			g.drawImage(tileDark, 8, 151, 20);
    	        			g.drawImage(tileDark, 8, 175, 20);
    	        			blueAnimTick=0;
    	        			// Hands over to the main menu. ballPhase and backAnimTick are not
    	        			// cleared here because scene 3 clears them on every frame.
    	        			scene=3;
    	        			menuSlideX=0;
    	        			introX=0;
    	        			exTick1=0;
    	        			g.drawImage(ballImage,148,9,20);
    	        		}
    	        	}
    	        }
                break;
            // Title screen. It waits for fire, which starts the intro in scene 1. Anchor 33 is
            // HCENTER|BOTTOM, so the joystick is centred on the bottom edge.
            case 2:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 176, 208);
                g.setColor(255, 0, 0);
                g.setFont(MainCanvas.boldFont);
                g.drawImage(introBg, 0, 0, 20);
                g.drawImage(joystickImage, 88, 203, 33);
                break;

            // Main menu and its pages. The intro counters are cleared on every frame, so the next
            // visit to scene 1 starts its slide from the left edge again.
            case 3:
                blueAnimTick=0;
    			ballPhase=0;
    			backAnimTick=0;
    			menuSlideX=0;
				introX=0;
	            exTick1=0;
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, 176, 208);
                g.drawImage(MainCanvas.titleImage, 0, 0, 20);
                g.drawImage(tileDark, 8, 5, 20);
    			g.drawImage(tileDark, 8, 28, 20);
    			g.drawImage(tileDark, 8, 52, 20);
    			g.drawImage(tileDark, 8, 76, 20);
    			g.drawImage(tileDark, 8, 101, 20);
    			g.drawImage(tileDark, 8, 126, 20);
    			g.drawImage(tileDark, 8, 151, 20);
    			g.drawImage(tileDark, 8, 175, 20);
                // subScene is the entry chosen with fire. 0 is the menu itself, and 1 to 6 are
                // Game 2 Play, How 2 Play, Top Score, Hall Of Fame, Credits and Exit.
                switch (subScene)
                {
                    case 0:
                        // Seven entries centred at x 88 from y 5, in mode 1 for the fourteen-image
                        // layout.
                        drawMenuImages(g, startMenuImages, 88, 5, menuIndex, 1);
                    break;
                    case 1:
                    	// Each page has its own counter, reset only by scene 8. Counts 1 and 2
                    	// flash the light tiles, and from 3 onward the purple panel and the text
                    	// are drawn.
                    	if(globalTick%4==0)
            			{
                    			gameTick++;	
            			}
                    	if (gameTick >= 0 && gameTick <= 2)
            	        {
                    		g.drawImage(tileLight, 8, 5, 20);
                    		g.drawImage(tileLight, 8, 28, 20);
                    		g.drawImage(tileLight, 8, 52, 20);
                    		g.drawImage(tileLight, 8, 76, 20);
                    		g.drawImage(tileLight, 8, 101, 20);
                    		g.drawImage(tileLight, 8, 126, 20);
                    		g.drawImage(tileLight, 8, 151, 20);
                    		g.drawImage(tileLight, 8, 175, 20);
            	        }
                    	if(gameTick>=3)
                    	{
                    		g.setColor(161,1,201);
                    		g.fillRect(8, 5, 159, 192);
                    		// Ten lines per page, 15 pixels apart, starting at (10, 30), so paging
                    		// here uses pageSize 10.
                    		drawTextPage(g, gameLines, 10, 15, 10, 30, pageIndex);
                    		g.setFont(MainCanvas.boldFont);
                    		g.setColor(0, 255, 198);
                    		g.drawString("Game 2 Play", 88, 10, Graphics.TOP | Graphics.HCENTER);
                    		g.drawString("Back", 166, 196, Graphics.RIGHT | Graphics.BOTTOM);
                    	}
                    break;
                    case 2:
                    	if(globalTick%4==0)
            			{
                    			howTick++;	
            			}
                    	if (howTick >= 0 && howTick <= 2)
            	        {
                    		g.drawImage(tileLight, 8, 5, 20);
                    		g.drawImage(tileLight, 8, 28, 20);
                    		g.drawImage(tileLight, 8, 52, 20);
                    		g.drawImage(tileLight, 8, 76, 20);
                    		g.drawImage(tileLight, 8, 101, 20);
                    		g.drawImage(tileLight, 8, 126, 20);
                    		g.drawImage(tileLight, 8, 151, 20);
                    		g.drawImage(tileLight, 8, 175, 20);
            	        }
                    	if(howTick>=3)
                    	{
                    		g.setColor(161,1,201);
                    		g.fillRect(8, 5, 159, 192);
                    		drawTextPage(g, howLines, 10, 15, 10, 30, pageIndex);
                    		g.setFont(MainCanvas.boldFont);
                    		g.setColor(0, 255, 198);
                    		g.drawString("How 2 Play", 88, 10, Graphics.TOP | Graphics.HCENTER);
                    		g.drawString("Back", 166, 196, Graphics.RIGHT | Graphics.BOTTOM);
                    	}
                    break;
                    case 3:
                    	if(globalTick%4==0)
            			{
                    			topTick++;	
            			}
                    	if (topTick >= 0 && topTick <= 2)
            	        {
                    		g.drawImage(tileLight, 8, 5, 20);
                    		g.drawImage(tileLight, 8, 28, 20);
                    		g.drawImage(tileLight, 8, 52, 20);
                    		g.drawImage(tileLight, 8, 76, 20);
                    		g.drawImage(tileLight, 8, 101, 20);
                    		g.drawImage(tileLight, 8, 126, 20);
                    		g.drawImage(tileLight, 8, 151, 20);
                    		g.drawImage(tileLight, 8, 175, 20);
            	        }
                    	if(topTick>=3)
                    	{
                    		g.setColor(161,1,201);
                    		g.fillRect(8, 5, 159, 192);
                            g.setFont(MainCanvas.plainFont);
                            g.setColor(255,255,255);
                            // HighScoreManager draws the local table in white plain font, and the
                            // column headings at y 50 are drawn over it in bold.
                            HighScoreManager.drawTopScores(g);
                            g.setFont(MainCanvas.boldFont);
                            g.setColor(0, 255, 198);
                            g.drawString("No.", 15,50,Graphics.TOP | Graphics.LEFT);
                            g.drawString("Name", 50,50,Graphics.TOP | Graphics.LEFT);
                            g.drawString("Score", 120,50,Graphics.TOP | Graphics.LEFT);
                    		g.setColor(0, 255, 198);
                    		g.drawString("Top Score", 88, 10, Graphics.TOP | Graphics.HCENTER);
                    		g.drawString("Back", 166, 196, Graphics.RIGHT | Graphics.BOTTOM);
                    	}
                    break;
                    case 4:
                    	if(globalTick%4==0)
            			{
                    			hallTick++;	
            			}
                    	if (hallTick >= 0 && hallTick <= 2)
            	        {
                    		g.drawImage(tileLight, 8, 5, 20);
                    		g.drawImage(tileLight, 8, 28, 20);
                    		g.drawImage(tileLight, 8, 52, 20);
                    		g.drawImage(tileLight, 8, 76, 20);
                    		g.drawImage(tileLight, 8, 101, 20);
                    		g.drawImage(tileLight, 8, 126, 20);
                    		g.drawImage(tileLight, 8, 151, 20);
                    		g.drawImage(tileLight, 8, 175, 20);
            	        }
                    	if(hallTick>=3)
                    	{
                    		g.setColor(161,1,201);
                    		g.fillRect(8, 5, 159, 192);
                    		
                    	    // The page has three states: the info text until the left soft key
                    	    // sets fetchingScore, then a waiting message until hallScoresReady,
                    	    // then the server table.
                    	    if (!fetchingScore && !hallScoresReady)
                            {
                                // Six lines per page at 17-pixel spacing from y 54, so paging down
                                // on this page uses pageSize 6.
                                drawTextPage(g, hallLines, 6, 17, 10, 54, pageIndex);
                            }
                            else if (fetchingScore && !hallScoresReady)
                            {
                                g.setFont(MainCanvas.boldFont);
                                g.setColor(255, 255, 255);
                                g.drawString("getting score ...", 88, 104, Graphics.TOP | Graphics.HCENTER);
                                // The fetch starts only once waitTicks reaches 5, so the waiting
                                // message is drawn first. hallLoaded stops a second
                                // HighScoreManager from being created on later frames.
                                if (waitTicks < 5)
                                    waitTicks++;
                                else if (!hallLoaded)
                                {
                                    loader = new HighScoreManager(IntroScene.this, 0);
                                    hallLoaded = true;
                                }
                            }
                            else if (fetchingScore && hallScoresReady)
                            {
                                HighScoreManager.drawServerScores(g);
                            }
                            // "Continue" labels the left soft key that starts the fetch; it
                            // disappears once the scores are shown.
                            if (!hallScoresReady)
                            {
                                g.drawString("Hall Of Fame", 88, 10, Graphics.TOP | Graphics.HCENTER);
                                g.drawString("Continue", 12, 196, Graphics.LEFT | Graphics.BOTTOM);
                            }
                    		g.setFont(MainCanvas.boldFont);
                    		g.setColor(0, 255, 198);
                    		g.drawString("Hall Of Fame", 88, 10, Graphics.TOP | Graphics.HCENTER);
                    		g.drawString("Back", 166, 196, Graphics.RIGHT | Graphics.BOTTOM);
                    	}
                    break;
                    case 5:
                    	if(globalTick%4==0)
            			{
                    			creditsTick++;	
            			}
                    	if (creditsTick >= 0 && creditsTick <= 2)
            	        {
                    		g.drawImage(tileLight, 8, 5, 20);
                    		g.drawImage(tileLight, 8, 28, 20);
                    		g.drawImage(tileLight, 8, 52, 20);
                    		g.drawImage(tileLight, 8, 76, 20);
                    		g.drawImage(tileLight, 8, 101, 20);
                    		g.drawImage(tileLight, 8, 126, 20);
                    		g.drawImage(tileLight, 8, 151, 20);
                    		g.drawImage(tileLight, 8, 175, 20);
            	        }
                    	if(creditsTick>=3)
                    	{
                    		g.setColor(161,1,201);
                    		g.fillRect(8, 5, 159, 192);
                    		drawTextPage(g, creditLines, 10, 15, 10, 30, pageIndex);
                    		g.setFont(MainCanvas.boldFont);
                    		g.setColor(0, 255, 198);
                    		g.drawString("Credits", 88, 10, Graphics.TOP | Graphics.HCENTER);
                    		g.drawString("Back", 166, 196, Graphics.RIGHT | Graphics.BOTTOM);
                    	}
                    break;
                    case 6:
                    	if(globalTick%4==0)
            			{
                    			exitTick++;	
            			}
                    	if (exitTick >= 0 && exitTick <= 2)
            	        {
                    		g.drawImage(tileLight, 8, 5, 20);
                    		g.drawImage(tileLight, 8, 28, 20);
                    		g.drawImage(tileLight, 8, 52, 20);
                    		g.drawImage(tileLight, 8, 76, 20);
                    		g.drawImage(tileLight, 8, 101, 20);
                    		g.drawImage(tileLight, 8, 126, 20);
                    		g.drawImage(tileLight, 8, 151, 20);
                    		g.drawImage(tileLight, 8, 175, 20);
            	        }
                    	if(exitTick>=3)
                    	{
                    		g.setColor(161,1,201);
                    		g.fillRect(8, 5, 159, 192);
                            {
                                // Sound is stopped on every frame the question shows. YES, the
                                // left soft key, sets MainCanvas.screenId to 2, and NO, the right
                                // soft key, returns to the menu.
                                if (MainCanvas.soundEnabled)
                                    SoundPlayer.stopAllSounds();

                                g.setColor(161,1,201);
                                g.fillRect(8, 5, 159, 192);
                                g.setFont(MainCanvas.boldFont);
                                g.setColor(255, 255, 255);
                                g.drawString("Do you really want", 88, 94, Graphics.TOP | Graphics.HCENTER);
                                g.drawString("to exit?", 88, 114, Graphics.TOP | Graphics.HCENTER);
                                 g.drawString("YES", 12, 196, Graphics.LEFT | Graphics.BOTTOM);
                                 g.drawString("NO", 166, 196, Graphics.RIGHT | Graphics.BOTTOM);
                            }
                    	}
                    break;
                   }
                break;
            // Has the same shape as scene 1 but draws over CricketQuizCanvas.background. The
            // character moves with characterX and exTick2, and exTick2 counts through frameCount
            // rather than globalTick, so it animates during the slide-in too.
            case 4:
            	g.drawImage(CricketQuizCanvas.background, 0, 0, 20);
           	 if(menuSlideX<=171)
 	        {
 	        	menuSlideX+=5;
 	        } 
 	        if(characterX<=250)
 	        {
 	        	characterX+=5;
 	        }
 	        g.drawImage(MainCanvas.titleImage, menuSlideX, 0, 24);
 			frameCount++;
 			if(frameCount%2==0)
 			{
 				exTick2++;	
 			}
 			System.out.println("characteranim1"+exTick2);
 			g.drawImage(exFrame1, characterX, 133, 24);
 	        // Each frame image lasts three exTick2 steps, which is six paints, and the count wraps
 	        // at 9.
 	        if(exTick2>=0 && exTick2<3)
 	        {
 	        	System.out.println("anim 1 to 5");
 	        	g.drawImage(exFrame2, characterX, 133, 24);
 	        }
 	        else if(exTick2>=3 && exTick2<6)
 	        {
 	        	System.out.println("anim 5 to 10");
 	        	g.drawImage(exFrame3, characterX, 133, 24);
 	        } 
 	        else if(exTick2>=6 && exTick2<9)
 	        {
 	        	System.out.println("anim 10 to 15");
 	        	g.drawImage(exFrame4, characterX, 133, 24);
 	        }
 	        else
 	        	if(exTick2>=9)
 	        {
 	        	exTick2=0;
 	        	g.drawImage(exFrame2, characterX, 133, 24);
 	        }
 	        // As in scene 1, the bounce starts once both have slid in. From phase 12, hallAnimTick
 	        // counts every fourth frame, and passing 1 opens the continue menu.
 	        if(menuSlideX>=170 && characterX>=230)
 	        {
 	        	globalTick++;
 	        	if(globalTick%2==0)
 	        	{
 	        		ballPhase++;
 	        	}
 	        	if(ballPhase==0)
 	        		g.drawImage(ballImage,143,128,20);
 	        	if(ballPhase==1)
 	        		g.drawImage(ballImage,143,135,20);
 	        	if(ballPhase==2)
 	        		g.drawImage(ballImage,143,143,20);
 	        	if(ballPhase==3)
 	        		g.drawImage(ballImage,143,151,20);
 	        	if(ballPhase==4)
 	        		g.drawImage(ballImage,143,159,20);
 	        	if(ballPhase==5)
 	        		g.drawImage(ballImage,143,151,20);
 	        	if(ballPhase==6)
 	        		g.drawImage(ballImage,143,143,20);
 	        	if(ballPhase==7)
 	        		g.drawImage(ballImage,143,135,20);
 	        	if(ballPhase==8)
 	        		g.drawImage(ballImage,143,110,20);
 	        	if(ballPhase>=9 && ballPhase<=11)
 	        	{
 	        		g.drawImage(blueFrame1, 8, 5, 20);
 	        		g.drawImage(blueFrame2, 8, 28, 20);
 	        		g.drawImage(blueFrame3, 8, 52, 20);
 	        		g.drawImage(blueFrame4, 8, 76, 20);
 	        		g.drawImage(blueFrame5, 8, 101, 20);
 	        		g.drawImage(blueFrame6, 8, 126, 20);
 	        		g.drawImage(blueFrame7, 8, 151, 20);
 	        		g.drawImage(blueFrame1, 8, 175, 20);
 	        		if(globalTick%3==0)
 	        			blueAnimTick++;
 	        		if(blueAnimTick==0)
 	        			g.drawImage(ballImage,147,85,20);
 	        		if(blueAnimTick==1)
 	        			g.drawImage(ballImage,148,59,20);
 	        		if(blueAnimTick>1)
 	        		{
 	        			blueAnimTick=0;
 	        			g.drawImage(ballImage,148,59,20);
 	        		}
 	        	}
 	        	if(ballPhase>=12)
 	        	{
 	        		g.drawImage(tileDark, 8, 5, 20);
 	        		g.drawImage(tileDark, 8, 28, 20);
 	        		g.drawImage(tileDark, 8, 52, 20);
 	        		g.drawImage(tileDark, 8, 76, 20);
 	        		g.drawImage(tileDark, 8, 101, 20);
 	        		g.drawImage(tileDark, 8, 126, 20);
 	        		g.drawImage(tileDark, 8, 151, 20);
 	        		g.drawImage(tileDark, 8, 175, 20);
 	        		if(globalTick%4==0)
 	        			hallAnimTick++;
 	        		if(hallAnimTick==0)
 	        		{
 	        			g.drawImage(tileDark, 8, 5, 20);
 	        			g.drawImage(tileDark, 8, 28, 20);
 	        			g.drawImage(tileDark, 8, 52, 20);
 	        			g.drawImage(tileDark, 8, 76, 20);
 	        			g.drawImage(tileDark, 8, 101, 20);
 	        			g.drawImage(tileDark, 8, 126, 20);
 	        			g.drawImage(tileDark, 8, 151, 20);
 	        			g.drawImage(tileDark, 8, 175, 20);
 	        			g.drawImage(ballImage,148,54,20);
 	        		}
 	        		if(hallAnimTick==1)
 	        		{
 	        			g.drawImage(tileDark, 8, 5, 20);
 	        			g.drawImage(tileDark, 8, 28, 20);
 	        			g.drawImage(tileDark, 8, 52, 20);
 	        			g.drawImage(tileDark, 8, 76, 20);
 	        			g.drawImage(tileDark, 8, 101, 20);
 	        			g.drawImage(tileDark, 8, 126, 20);
 	        			g.drawImage(tileDark, 8, 151, 20);
 	        			g.drawImage(tileDark, 8, 175, 20);
 	        			g.drawImage(ballImage,148,54,20);
 	        		}
 	        		if(hallAnimTick>1)
 	        		{
 	        			g.drawImage(tileDark, 8, 5, 20);
 	        			g.drawImage(tileDark, 8, 28, 20);
 	        			g.drawImage(tileDark, 8, 52, 20);
 	        			g.drawImage(tileDark, 8, 76, 20);
 	        			g.drawImage(tileDark, 8, 101, 20);
 	        			g.drawImage(tileDark, 8, 126, 20);
 	        			g.drawImage(tileDark, 8, 151, 20);
 	        			g.drawImage(tileDark, 8, 175, 20);
 	        			// The scene 1 counters and hallAnimTick are reset here, so the next return
 	        			// runs in full; scene 5 resets characterX and exTick2 on every frame.
 	        			blueAnimTick=0;
 	        			hallAnimTick=0;
 	        			scene=5;
 	        			menuSlideX=0;
 	        			introX=0;
 	        			exTick1=0;
 	        		}
 	        	}
 	        }
                break;
            // Continue menu. The scene 4 counters are cleared on every frame, so the next run of
            // scene 4 starts from the left edge.
            case 5:
                blueAnimTick=0;
    			ballPhase=0;
    			backAnimTick=0;
				exTick2=0;
    			characterX=0;
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, 176, 208);
                g.drawImage(MainCanvas.titleImage, 0, 0, 20);
                g.drawImage(tileDark, 8, 5, 20);
    			g.drawImage(tileDark, 8, 28, 20);
    			g.drawImage(tileDark, 8, 52, 20);
    			g.drawImage(tileDark, 8, 76, 20);
    			g.drawImage(tileDark, 8, 101, 20);
    			g.drawImage(tileDark, 8, 126, 20);
    			g.drawImage(tileDark, 8, 151, 20);
    			g.drawImage(tileDark, 8, 175, 20);
                switch (subScene)
                {
                    case 0:
                        // Three entries centred at x 82 from y 54, in mode 2 for the
                        // three-plus-three layout.
                        drawMenuImages(g, continueMenuImages, 82, 54, menuIndex, 2);
                    break;
                    case 6:
                           {
                                g.setColor(161,1,201);
                                g.fillRect(8, 5, 159, 192);
                                g.setFont(MainCanvas.boldFont);
                                g.setColor(255, 255, 255);
                                g.drawString("Do you really want", 88, 94, Graphics.TOP | Graphics.HCENTER);
                                g.drawString("to exit?", 88, 114, Graphics.TOP | Graphics.HCENTER);
                                 // Here the soft key labels sit in the screen corners rather than
                                 // the panel corners.
                                 g.drawString("YES", 2, 206, Graphics.LEFT | Graphics.BOTTOM);
                                 g.drawString("NO", 174, 206, Graphics.RIGHT | Graphics.BOTTOM);
                            }
                    break;
                  }
                break;
            // Game over screen with a scrolling background and a six-image animation. Fire moves
            // on to the score submission prompt.
            case 6:
            	// Two copies 176 pixels apart scroll left by 3 and wrap at -176, so together they
            	// cover the screen. At scrollX -90, for example, they sit at -90 and 86.
            	scrollX-=3;
            	if(scrollX<=-176)
            		scrollX=0;
                g.drawImage(gameoverBg, scrollX, 0, 20);
                g.drawImage(gameoverBg, scrollX+176, 0, 20);
                g.drawImage(gameoverText, 49, 24, 20);
                g.drawImage(joystickImage, 88, 203, 33);
            	// globalTick does not move in this scene, so gameoverTick steps every frame when
            	// globalTick is a multiple of 7 and never otherwise. Each image lasts five steps,
            	// and 30 wraps back to the first.
            	if(globalTick%7==0)
  			  {
            		gameoverTick++;
  			  }
              
              if((gameoverTick>=0) && (gameoverTick<5))
              {
            	  g.drawImage(gameoverFrame1, 37, 90, 20);
              }
              else if((gameoverTick>=5) && (gameoverTick<10))
              {
            	  g.drawImage(gameoverFrame2, 37, 90, 20);
              }
              else if((gameoverTick>=10) && (gameoverTick<15))
              {
            	  g.drawImage(gameoverFrame3, 37, 90, 20);
              }
              else if((gameoverTick>=15) && (gameoverTick<20))
              {
            	  g.drawImage(gameoverFrame4, 37, 90, 20);
              }
              else if((gameoverTick>=20) && (gameoverTick<25))
              {
            	  g.drawImage(gameoverFrame5, 37, 90, 20);
              }
              else if((gameoverTick>=25) && (gameoverTick<30))
              {
            	  g.drawImage(gameoverFrame6, 37, 90, 20);
              }
              else if((gameoverTick>=30))
              {
            	  gameoverTick=0;
            	  g.drawImage(gameoverFrame1, 37, 90, 20);
              }
              break;
            // Score submission prompt. submitting and submitDone choose between the question, the
            // progress message and the result.
            case 7:
                g.setColor(255,255,255);
                g.fillRect(0, 0, 176, 208);
                
                g.setColor(161,1,201);
                g.fillRect(8, 5, 159, 192);

                // YES is the left soft key, which starts a mode 1 HighScoreManager. NO is the
                // right soft key.
                if (!submitting && !submitDone)
                {
                    drawTextPage(g, exitLines , 10, 15,15, 30, pageIndex);

                    // softkey displays
                    g.setFont(MainCanvas.boldFont);
                    g.setColor(255, 255, 255);
                    g.drawString("YES", 12, 196, Graphics.LEFT | Graphics.BOTTOM);
                    g.drawString("NO",164 , 196, Graphics.RIGHT | Graphics.BOTTOM);
                }
                else if (submitting && !submitDone)
                {
                    g.setFont(MainCanvas.plainFont);
                    g.setColor(0, 0, 0);
                        g.drawString("Submitting score ...", 88, 104, Graphics.TOP | Graphics.HCENTER);
                }
                else if (submitting && submitDone)
                {
                    g.setFont(MainCanvas.plainFont);
                    g.setColor(0, 0, 0);
                    // On failure both keys act again: left retries the submission and right
                    // behaves as NO did.
                    if (submitOk)
                    {
                            g.drawString("Score successfully submitted.", 88, 104, Graphics.TOP | Graphics.HCENTER);
                    }
                    else
                    {
                            g.drawString("Score not submitted", 88, 104, Graphics.TOP | Graphics.HCENTER);

                        // soft key shown on try again
                        g.setFont(MainCanvas.boldFont);
                        g.setColor(0, 0, 0);
                        g.drawString("Try Again", 12, 196, Graphics.LEFT | Graphics.BOTTOM);

                    }
                    {
                        g.setFont(MainCanvas.boldFont);
                        g.setColor(0, 0, 0);
                        g.drawString("OK", 164, 196, Graphics.RIGHT | Graphics.BOTTOM);
                    }
                }
                break;
            // Back transition from a page to the menu, drawn over the last frame without clearing
            // it. Counts 1 and 2 draw light tiles, 3 to 5 draw dark tiles, and 6 restores the
            // menu.
            case 8:
            	 if(globalTick%4==0)
      			{
              			backAnimTick++;	
      			}
            	 System.out.println("backanim"+backAnimTick);
            	if (backAnimTick >= 0 && backAnimTick <= 2)
    	        {
            		g.drawImage(tileLight, 8, 5, 20);
            		g.drawImage(tileLight, 8, 28, 20);
            		g.drawImage(tileLight, 8, 52, 20);
            		g.drawImage(tileLight, 8, 76, 20);
            		g.drawImage(tileLight, 8, 101, 20);
            		g.drawImage(tileLight, 8, 126, 20);
            		g.drawImage(tileLight, 8, 151, 20);
            		g.drawImage(tileLight, 8, 175, 20);
    	        }
            	else if(backAnimTick >= 3 && backAnimTick <= 5)
            	{
            		g.drawImage(tileDark, 8, 5, 20);
            		g.drawImage(tileDark, 8, 28, 20);
            		g.drawImage(tileDark, 8, 52, 20);
            		g.drawImage(tileDark, 8, 76, 20);
            		g.drawImage(tileDark, 8, 101, 20);
            		g.drawImage(tileDark, 8, 126, 20);
            		g.drawImage(tileDark, 8, 151, 20);
            		g.drawImage(tileDark, 8, 175, 20);
            	}
            	else  if(backAnimTick == 6)
                {
            		// The right soft key has already set subScene to 0 on every page except the
            		// hall of fame. Clearing the page counters makes the tile flash play again on
            		// the next visit.
            		subScene=0;
            		scene=3;
            		pageIndex=0;
                	gameTick=0;
                	howTick=0;
                	topTick=0;
                	hallTick=0;
                	creditsTick=0;
                	exitTick=0;
                }
            	break;
        }
    }

    /**
     * Handles one key code: -7 right soft key, -6 left soft key, -5 fire, -1 up and -2 down. Most
     * branches only change state, and paint shows the result on the next frame.
     */
    public final void keyAction(final int key)
    {

        

        switch (key)
        {

            // right soft key
            case -7:
                if (scene == 3)
                {
                	// Pages 1 to 5 start the scene 8 transition, and the code below then sets
                	// subScene to 0 on every page but the hall of fame, which scene 8 resets
                	// itself. On the menu or the exit question, the key goes straight to subScene
                	// 0.
                	if(subScene==1 || subScene==2 || subScene==5 || subScene==3 ||subScene==4)
                		scene=8;
					else if(subScene==4)
                    {
                        waitTicks = 0;
                        hallScoresReady = false;
                        hallLoaded = false;
                        fetchingScore = false;
                        
                    }
                	else
                    {
                        subScene=0;
                        pageIndex = 0;
                    }
                    // Leaving the hall of fame closes any open HighScoreManager stream and
                    // connection, catching errors on close. It also clears the fetch flags, so the
                    // next visit shows the info text again.
                    if(subScene==4)
                {
                   if( loader != null )
                   {
                       try
                        {
                            if( loader.input != null )
                            {
                               loader.input.close();
                               loader.input = null;
                            }
                            if(loader.connection!= null)
                            {
                               loader.connection.close();
                               loader.connection= null;
                            }
                            loader = null;
                        }
                        catch(Exception e)
                        {}
                   }
                   waitTicks = 0;
                   hallScoresReady = false;
                   hallLoaded = false;
                   fetchingScore = false;
                }
                else
                {
                    subScene=0;
                     pageIndex = 0;
                }

                }
                else if (scene == 7)
                {
                    // Acts when idle or after a failed submission. In any other state, including
                    // while a submission is still running, the key returns to the main menu.
                    if (!submitting && !submitDone || submitting && submitDone && !submitOk)
                    {
                        if (!fromHallOfFame)
                        {
                            // When the prompt was not reached from the hall of fame, a mode 2
                            // HighScoreManager is started and scene stays 7.
                            loader = new HighScoreManager(IntroScene.this, 2);
                        }
                        else
                        {
                                scene=2;
                                subScene =0;
                                menuIndex =0;
                                MainCanvas.screenId = 0;
                                fromHallOfFame=false;
                                submitting =false;
                                submitDone =false;
                        }
                    
                    System.out.println("hall offame");
                   }
                    else
                    {
                        // if done, go back to main menu
                        scene=3;
                        subScene =0;
                        menuIndex =0;
                        MainCanvas.screenId = 0;
                        fromHallOfFame=false;
                        submitting =false;
                        submitDone =false;
                         System.out.println("out of fame");
                    }
                    
                }
                break;

            // left soft key
            case -6:
                if (scene == 3)
                {
                    if (subScene == 4)
                    {
                        // This only starts the fetch; paint creates the HighScoreManager after the
                        // wait.
                        if( !fetchingScore)
                        {
                          fetchingScore = true;
                        }
                    }
                    else if (subScene == 6)
                    {
                        // YES answers the exit question by setting MainCanvas.screenId to 2.
                        MainCanvas.screenId = 2;

                    }
                }
                else if (scene == 4)
                {
                	introX=0;
    	            exTick1=0;
                   if (subScene == 6)
                    MainCanvas.screenId = 2;
                }
                else if (scene == 7)
                {

                    // The first YES and Try Again after a failure both start a mode 1 submission.
                    // Setting submitting switches paint to the progress message.
                    if (!submitting && !submitDone || submitting && submitDone && !submitOk)
                    {
                        // submit score
                        submitting = true;
                        loader = new HighScoreManager(IntroScene.this, 1);
                    }
                    
                }
                break;

            // fire
            case -5:
                // Fire on the title screen starts the intro animation.
                if (scene == 2)
                {
                    scene=1;
                }
                else if (scene == 3)
                {
                    // Opens the page of the highlighted entry. Entry 0 starts play through
                    // MainCanvas.screenId 1 and leaves subScene at 0 for the return.
                    subScene = menuIndex;
                    MainCanvas.paused = false;
                	if(subScene==0)
                	{
                		MainCanvas.screenId = 1;
                		
                	}
                	
                }
                else if (scene == 5)
                {
                    // menuIndex 0 continues, 1 starts a new game and 2 returns to the main menu.
                    subScene = menuIndex;
                    if(subScene==0)
                    {
                    	MainCanvas.paused = false;
                    	MainCanvas.screenId = 1;
                    }
                    else if(subScene==1)
                    {
                    	// The continue menu is drawn and moved only in subScene 0, which the next
                    	// pause finds again.
                    	subScene = 0;
                    	// A new game clears score, final score and question index, shows level
                    	// selection and sets gameState 1.
                    	CricketQuizCanvas.levelSelect = true;
                    	MainCanvas.paused = false;
     					MainCanvas.screenId = 1;
    					MainCanvas.score = 0;
    					CricketQuizCanvas.finalScore = 0;
    					CricketQuizCanvas.questionIndex = 0;
    					CricketQuizCanvas.gameState = 1;
                    }
                    else if(subScene ==2)
                    {
                    		// menuIndex is shared with the seven-entry main menu, so it is reset
                    		// to highlight that menu's first entry.
                    		menuIndex=0;
                            subScene = 0;
                    		scene=3;

                    }
                    
                }
                else if (scene == 6)
                {
				    // Fire on game over goes to the submission prompt. Setting lives to 0 makes
				    // drawTextPage use white text and drawMenuImages show the start button.
				    MainCanvas.screenId = 0;
					scene=7;
					CricketQuizCanvas.questionIndex = 0;
					MainCanvas.lives = 0;
					CricketQuizCanvas.levelSelect = true;
                	MainCanvas.paused = false;
				}
                
                break;

            // up
            case -1:
                if (scene == 3)
                {

                    // Wraps from 0 to the last of the seven entries. Only half the array counts,
                    // because the other half holds the highlighted images.
                    if (subScene == 0)
                    {
                        menuIndex--;
                        if (menuIndex <0)
                            menuIndex = (startMenuImages.length /2) -1;
                    }
                    else if (subScene==1 || subScene==2 || subScene==4 || subScene==5)
                    {
						// Paging up stops at page 0. The Top Score page is left out because it has
						// no paging.
						if (pageIndex > 0)
                        {
                        	pageIndex--;
                        }
                	}
                    
                }
                else if (scene == 5)
                { 
                	if (subScene == 0)
                	{
                		menuIndex--;
                		if (menuIndex <0)
                    		menuIndex = (continueMenuImages.length /2) -1;
                	}
                	
                }
                
                break;

            case -2:
                if (scene == 3)
                {
                    if (subScene == 0)
                    {
                        menuIndex++;
                        if (menuIndex >= (startMenuImages.length /2) )
                            menuIndex = 0;
                    }
                    else if (subScene==1 )
                    {
                        // The last page index is (lines-1)/pageSize, the same as noOfPages in
                        // drawTextPage. For example, 23 lines with pageSize 10 allow pageIndex 0
                        // to 2.
                        if (pageIndex < (gameLines.size()-1)/pageSize)
                        {
							pageIndex++;
                        }
                    }
                    else if( subScene == 2)
					{
                        if (pageIndex <(howLines.size()-1)/pageSize)
                        {
                            pageIndex++;
                        }
					}
					else if(subScene == 4)
                        {
                            // pageSize is the limit of the last drawTextPage call, which is 6 for
                            // the hall text.
                            if (pageIndex < (hallLines.size()-1)/pageSize)
                            {
                                pageIndex++;
                            }
                        }
                    else if (subScene==5)
                        if (pageIndex < (creditLines.size()-1)/pageSize)
                        {
                            pageIndex++;
                        }
                }
                
				else if (scene ==5)
                	{
                		// The three continue entries wrap around in both directions.
                		if (subScene == 0)
                		{
                    		menuIndex++;
                    		if (menuIndex >= (continueMenuImages.length /2))
                        		menuIndex = 0;
                    	}
                   }
                break;

        }
    }
   

    /**
     * Draws a vertical menu with one entry every 24 pixels, centred on x from y. The entry at
     * index uses its highlighted image from the second half of the array and gets the ball mark at
     * x 152. In mode 1, entry 2 sits at y 53 with the ball at y 57.
     */
    final void drawMenuImages(Graphics g, Image[] images, int x, int y, int index, int mode)
    {
        int imgH = 24;
        int startY = y;

        // With lives 0, slot 0 gets the start button in either mode. With lives 1 in mode 1, a
        // copy of the array is drawn whose slot 0 holds the continue button and slot 7, the
        // highlighted image of entry 0, the highlighted continue button; startMenuImages itself
        // keeps the start buttons for the next game.
        if (MainCanvas.lives == 0)
            images[0] = startMenuImages[0];
        else if (MainCanvas.lives == 1 && mode==1)
        {
            Image[] shown = new Image[images.length];
            System.arraycopy(images, 0, shown, 0, images.length);
            images = shown;
            images[0] = continueMenuImages[0];
            images[7] = continueMenuImages[3];
            System.out.println("----------------");
        }
       
        // Only the first half of the array is walked, giving seven entries in mode 1 and three in
        // mode 2.
        for (int i = 0; i < images.length / 2; i++)
        {
            if (i == index)
            {
            	if(mode==1)
            	{
            		g.drawImage(images[i+7], x, startY + (i*imgH), Graphics.TOP | Graphics.HCENTER);
            		g.drawImage(ballImage,152, 9+(i*imgH), Graphics.TOP | Graphics.HCENTER);
            	
            	}
            	if(mode==2)
            	{
            		g.drawImage(images[i+3], x, startY + (i*imgH), Graphics.TOP | Graphics.HCENTER);
            		g.drawImage(ballImage,152, 57+(i*imgH), Graphics.TOP | Graphics.HCENTER);
            	}
            }
            else
                g.drawImage(images[i], x, startY + (i*imgH), Graphics.TOP | Graphics.HCENTER);
            
        }
        
    }
 

    // Draws one page of wrapped text plus the page up/down arrows
    public final static void drawTextPage(Graphics g, Vector lines,
            int limit, int fontHeight, int x, int y,int pageIndex)
    {

        // noOfPages holds the last page index, (size-1)/limit. For example, 23 lines with limit 10
        // give 2. An empty vector gives 0, because Java division truncates -1/10 to 0.
        int noOfPages = (lines.size()-1)/limit;
        int start = pageIndex*limit;

        // pageSize is assigned only here, and keyAction divides by it when paging down. Until a
        // text page has been drawn, it keeps its starting value of 10.
        pageSize = limit;
        // pageY starts at y and ends below the last line drawn.
        pageY = y;

        // Text colour follows MainCanvas.lives: white at 0, black at 1. Any other value keeps the
        // colour and font the caller set.
        if (MainCanvas.lives== 0)
            {
        	g.setColor(255, 255, 255);
        	g.setFont(MainCanvas.boldFont);
            }
        else
            if (MainCanvas.lives== 1)
            {
            g.setColor(0, 0, 0);
            g.setFont(MainCanvas.boldFont);
            }
                   
        //Draw the text
        if (start+limit < lines.size())
        {
            for (int i=start;i<start+limit;i++){
                g.drawString((String) lines.elementAt(i), x, pageY, 0);
                pageY += fontHeight;
                }
        } else {
            for (int i=start;i<lines.size();i++){
                g.drawString((String) lines.elementAt(i), x, pageY, 0);
                pageY+= fontHeight;
            }
        }
                
        // Arrows appear only with more than one page: down while a later page exists, up after the
        // first.
        if(noOfPages!=0)
	    {
        
	    if (pageIndex >= 0 && pageIndex < noOfPages)
	    {
	        g.drawImage(MainCanvas.downArrowImage, 88, 199, Graphics.TOP|Graphics.HCENTER);
	    }

	    if (pageIndex > 0 && pageIndex<=noOfPages)
	    {
	        g.drawImage(MainCanvas.upArrowImage, 88, 191, Graphics.TOP|Graphics.HCENTER);        
	    }
	    }
	    
    }
    
    /**
     * Splits text into lines narrower than w-40 pixels in MainCanvas.plainFont, breaking only at
     * spaces and at '^'. Words are never split, and each word keeps its trailing space inside the
     * line.
     */
    public final static Vector wrapText(String text, int w)
    {
        Vector lines = new Vector(0);
        int i = 0;
        final int l = text.length();
        StringBuffer wb = new StringBuffer();
        StringBuffer line = new StringBuffer();
        while (i < l)
        {
            // For example, "A ^B" gives "A " and then "B": the space moves "A " into line before
            // the '^' flushes it.
            char ch = text.charAt(i++);
            if (ch == '^')
            {
                // A forced break flushes only the finished words in line. A word still in wb
                // carries over into the next line.
                lines.addElement(line.toString());
                line.delete(0, line.length());
                continue;
            }

            // Non-space characters build the current word, and the space that ends a word is kept
            // with it.
            if (ch != ' ')
            {
                wb.append(ch);
                continue;
            }
            wb.append(ch);
            // With w 176 the test is width < 136. A word that would reach that width flushes the
            // line and starts the next one.
            if ((MainCanvas.plainFont.stringWidth(line.toString() + wb.toString())) < w - 40)
            {
                line.append(wb);
                wb.delete(0, wb.length());
            }
            else
            {
                lines.addElement(line.toString());
                line.delete(0, line.length());
                line.append(wb);
                wb.delete(0, wb.length());
            }
        }
        // The last word has no closing space, so it is placed here: on the current line if it
        // fits, otherwise on a line of its own.
        if ((MainCanvas.plainFont.stringWidth(line.toString() + wb.toString())) < w - 40)
        {
            if (wb.charAt(0) == '^')
                wb.deleteCharAt(0);
            line.append(wb);
            lines.addElement(line.toString());
        }
        else
        {
            if (wb.charAt(0) == '^')
                wb.deleteCharAt(0);
            lines.addElement(line.toString());
            lines.addElement(wb.toString());
        }

        return lines;
    }

}
