/*
 * Runs a cricket quiz game as a set of frame-driven screens. paintScreen draws one frame from the
 * Graphics it is given, and handleKey reacts to one key code; both read and change the same
 * gameState, flag and counter fields. After the level picker, paintScreen loads images across
 * eleven frames and then draws the screen that gameState selects: mode menu, team and opponent
 * lists, level briefing, timed question round, tournament scoreboard, and the lost and won
 * screens. changelevel draws twenty random questions from the pools that populateQuestions fills
 * and sets the level's pass mark. Timers, slides and result delays count frames, so they run only
 * as fast as paintScreen is called.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Several fields are static: levelSelect, loaded, background, questionIndex, bowled, gameState and
 * finalScore. Their values are shared by every instance and outlive any one instance. All other
 * fields belong to a single instance.
 */
public final class CricketQuizCanvas {
    
    /**
     * paintScreen assigns this at the start of every call, and drawQuestion draws through it.
     * drawQuestion therefore works only after paintScreen has run at least once, and only with
     * that frame's Graphics.
     */
    Graphics g;

    /**
     * True while the level picker is shown. Fire clears it together with loaded, which starts the
     * loading sequence on the next frames. Fire on the won screen sets it again.
     */
    static boolean levelSelect = true;
    /**
     * While false, and after the picker, paintScreen shows the loading arc instead of the game. It
     * becomes true on the frame where loadStep has reached 10.
     */
    static boolean loaded = false;
    /**
     * Runs 0..10 during loading. Each frame does the image work for its step (steps 0 to 3 load
     * images, step 2 also draws questions), then adds one. The percentage shown is 10 * loadStep,
     * so step 4 reads "40%".
     */
    int loadStep;
    /**
     * Advances 0..10 and wraps back to 0 while loadPhase is 1. It never sets loaded, so that phase
     * only animates the red arc.
     */
    int unloadStep;
    /**
     * Picks the loading branch: 0 loads images and finishes, any other value draws the red arc.
     * Only 1 also advances unloadStep.
     */
    int loadPhase;
    /**
     * Static, so one copy is shared by all instances. Every in-game screen draws it first as its
     * backdrop at the top-left corner.
     */
    static Image background;
    Image gameIcon;
    Image panel;
    Image questionImage;
    Image bat1;
    Image bat2;
    Image bat3;
    Image bat4;
    Image bat5;
    Image bat6;
    Image stump1;
    Image stump2;
    Image stump3;
    Image bails;
    Image ball;
    Image screen1;
    Image screen2;
    Image screen3;
    Image screen4;
    Image screen5;
    Image graph1;
    Image graph2;
    Image timeImage;
    /**
     * Current question. It indexes questions and correctAnswers directly, and options in steps of
     * four. changelevel sets it to 0, and it is raised only by an answer or a timeout, both capped
     * at 19.
     */
    static int questionIndex = 0;
    /**
     * Current level, 1..5. It chooses the pass mark in changelevel and the briefing text in state
     * 2. In the picker it is the highlighted row.
     */
    int level = 1;

    /**
     * Top of the first answer row's bat. Each later row is 22 px lower, so the rows start at 115,
     * 137, 159 and 181.
     */
    int yPos = 115;
    /**
     * Answer text sits 2 px below its bat, at 117 + 22 * i.
     */
    int ypos = 117;
    /**
     * Base y for the mode-menu entries (45 px apart) and for the bobbing arrow on the answer rows
     * (22 px apart).
     */
    int yp = 115;

    /**
     * Bobbing counters for the arrow icon. At 1..4 the icon is drawn 4 px lower and at 5..8 4 px
     * higher. Above 8 the counter resets to 1, giving an eight-frame bounce. cursorX serves the
     * mode menu and the answer rows; cursorY serves the team and opponent lists.
     */
    int cursorX = 0;
    int cursorY = 0;

    // frame counter of the wicket animation
    int wicketFrame = 0;

    /**
     * Becomes true once both slide-in bats have reached their end positions. The answer rows are
     * drawn, and fire accepts an answer, only while it is true. reset() and several screens clear
     * it.
     */
    static boolean bowled = false;
    /**
     * True while the question panel slides in from the right. It is cleared when bowlingX settles
     * at -130, and reset() sets it again.
     */
    boolean panelSliding = true;
    /**
     * True from the panel's arrival until both bats finish sliding, at which point bowled takes
     * over.
     */
    boolean bowlOn = false;
    /**
     * Set on every frame of the round once time drops below 4, and this starts the wicket
     * animation. It is cleared at the end of each animation cycle and by answer, timeout and
     * slide-in frames, so it is raised again on the next low-time frame.
     */
    boolean alert = false;
    /**
     * When true while bowled is false and time is above 0, the round frame sends play back to the
     * briefing, state 2. State 2 and the scoreboard clear it.
     */
    boolean done = false;
    /**
     * Set by fire on a correct answer. It keeps the "correct" overlay up until correctDelay runs
     * out, and only then are the 100 points added.
     */
    boolean answeredRight = false;
    /**
     * Set by fire on a wrong answer. It keeps the "wrong" overlay up until wrongDelay runs out,
     * with no points added.
     */
    boolean answeredWrong = false;

    /**
     * Countdown shown in the round's corner. It starts at 20, loses one every 16 round frames, and
     * is reset to 20 by an answer, a timeout or changelevel.
     */
    int time = 20;
    /**
     * Frame counter of the round. It is never reset, so after a new question the first drop of
     * time can come in fewer than 16 frames.
     */
    int timerTick = 0;

    /**
     * Frames the wrong or timeout overlay has shown. It is shared by both overlays and cleared
     * when it reaches 21.
     */
    int wrongDelay = 0;
    /**
     * Frames the correct overlay has shown. It is cleared when it reaches 21, at the same moment
     * the points are added.
     */
    int correctDelay = 0;

    /**
     * Points earned, 100 per correct answer. It accumulates across quickplay levels. The
     * scoreboard zeroes it on every frame, and fire on the lost or won screen zeroes it after
     * copying it to MainCanvas.score.
     */
    static int finalScore = 0;

    /**
     * Wrapped lines of the current question. drawQuestion rebuilds it on every call.
     */
    public Vector questionLines = new Vector();

    /**
     * Pool of question texts. It is kept index-aligned with vec5 (option sets) and vec3 (answer
     * indexes): entry k of each belongs to the same question.
     */
    Vector vec1 = new Vector();

    /**
     * Pool of four-string option arrays, parallel to vec1.
     */
    Vector vec5 = new Vector();

    /**
     * Pool of correct-answer indexes stored as strings "0" to "3", parallel to vec1.
     */
    Vector vec3 = new Vector();
    /**
     * The twenty questions drawn for the current level. It stays null until changelevel(0) first
     * runs, which loading step 2 does.
     */
    String[] questions;
    /**
     * Four options per drawn question, 80 slots in all. Question q's choices occupy 4q..4q+3.
     */
    String[] options;

    /**
     * Answer index for each drawn question, as a string that fire parses and compares with pos.
     */
    String[] correctAnswers;

    /**
     * Indexed by mode. Fire on entry 0 goes straight to the briefing, and fire on entry 1 goes to
     * team selection.
     */
    String modeNames[] = { "Quickplay", "Tournament" };

    /**
     * The eight rows of the team list. teamCursor indexes it.
     */
    String teams[] = new String[] { "India", "Australia", "West Indies",
            "Pakistan", "England", "New Zealand", "Sri Lanka", "South Africa" };

    /**
     * Seven slots, filled by fire on the team list, shown by the opponent list, and indexed by
     * opponentCursor.
     */
    String opponents[] = new String[7];

    /**
     * Highlighted answer row, kept in 0..3 by the up and down keys and reset to 0 by reset().
     */
    int pos;
    /**
     * Highlighted mode-menu entry, kept in 0..1.
     */
    int mode;
    /**
     * Highlighted team row, kept in 0..7.
     */
    int teamCursor;
    /**
     * Highlighted opponent row, kept in 0..6.
     */
    int opponentCursor;

    /**
     * x of the question panel. It slides from 200 toward -130 in steps of 20.
     */
    int bowlingX = 200;
    /**
     * x of the right edge of the right-anchored bats (rows 1 and 3). It slides from -20 up to 161.
     */
    int bowlingX2 = -20;
    /**
     * x of the left edge of the left-anchored bats (rows 0 and 2). It slides from 200 down to 7.
     */
    int bowlingX1 = 200;
    /**
     * Frame of the highlighted answer's bat animation, 0..5. Above 5 it resets to 0.
     */
    int batFrame = 0;
    /**
     * Counts frames in which a highlighted row is drawn. Its parity paces the bat animation and
     * the wicket animation.
     */
    int cursorTick;

    /**
     * Static screen selector: 1 mode menu, 2 level briefing, 3 team list, 4 opponent list, 8
     * question round, 5 tournament scoreboard, 7 lost, 9 won. paintScreen draws according to it
     * and handleKey moves between the values.
     */
    static int gameState = 1;

    /**
     * Top of the first team row, with 20 px between rows. The opponent list starts one row lower.
     */
    int listY = 48;
    /**
     * Index of the team picked by fire on the team list. It decides which opponent slot takes
     * teams[7].
     */
    int chosenTeam;
    /**
     * Total that finalScore must reach by the end of a level to pass. changelevel sets it as the
     * score at the level's start plus the level's quota.
     */
    int passScore;
    /**
     * Height in px of the user's bar, 0..100 or more, chosen at random by computeTargetScores from
     * the percentage band.
     */
    int userShare;
    /**
     * The earned score as a percentage of the 2000 maximum, with integer division.
     */
    int scorePercent;
    /**
     * Whole-number part at which the scoreboard ticker stops, 40..49.
     */
    int int_maxovers;
    /**
     * Two-digit fraction at which the ticker stops, 0..99.
     */
    int int_maxRuns;
    /**
     * Whole-number part of the running ticker. It takes carries from int_normScore.
     */
    int int_tracker;
    /**
     * Fraction part of the running ticker, brought back into 0..99 after each carry.
     */
    int int_normScore;
    /**
     * Frames the final ticker figure has been held before the bars replace it.
     */
    int tickerHold = 0;
    /**
     * False while the ticker runs, true once the bar chart is shown. Fire on the scoreboard clears
     * it.
     */
    boolean barsShown = false;
    /**
     * Current drawn heights of the two bars. They grow by one px per frame toward their targets in
     * drawScoreBars.
     */
    int userBarHeight;
    int opponentBarHeight;

    /**
     * mRandom picks question indexes in changelevel. scoreRandom feeds randomValue for the
     * scoreboard figures.
     */
    Random mRandom = new Random();
    Random scoreRandom = new Random();

    /**
     * Fills the three pools only. The drawn arrays stay null until changelevel(0), so no round
     * screen can be drawn before loading step 2.
     */
    public CricketQuizCanvas() {
        
        populateQuestions();
    }

    /**
     * Wraps the current question at 176 px through IntroScene and draws the page that
     * IntroScene.pageIndex selects, in black bold text. It uses the g field, so it must run during
     * paintScreen.
     */
    public final void drawQuestion() {
        questionLines = IntroScene.wrapText(questions[questionIndex], 176);
        g.setColor(0, 0, 0);

        g.setFont(MainCanvas.boldFont);

        IntroScene.drawTextPage(g, questionLines, 10, 15, 8, 58, IntroScene.pageIndex);

    }

    /**
     * Draws one frame. The top-level split is level picker, then loading, then the game screens.
     * Within the game, the pause flag wins over gameState. Several branches also change state as
     * they draw (counters, delays, transitions), so each call is one step of the game, not only a
     * redraw.
     */
    public final void paintScreen(Graphics g) {

        // The Nokia wrapper over the same Graphics is used only to draw the horizontally flipped
        // half of the question panel.
        DirectGraphics directGraphics = DirectUtils.getDirectGraphics(g);
        this.g = g;
        if (levelSelect) {
            g.setColor(0xA101C9);
            // Purple backdrop panel, 159 by 192 px from (8, 5). The picker and the loading screen
            // share it.
            g.fillRect(8, 5, 159, 192);
            g.setFont(MainCanvas.boldFont);
            g.setColor(0xffffff);
            // Anchor 17 is Graphics.TOP | HCENTER, so x 88 centres the text on the 176 px wide
            // screen.
            g.drawString("Select level ...", 88, 30, 17);
            // Only levels 1..unlockedLevel can be selected. A star marks those levels, and locked
            // rows get MainCanvas.lockImage drawn over them.
            for (int i = 1; i < 6; i++) {
                if (i == level) {
                    g.setColor(0xffff00);
                } else {
                    g.setColor(0xff0000);
                }

                // Level rows sit 25 px apart, from y 65 for level 1 to y 165 for level 5. The
                // current level is drawn yellow and the others red.
                g.drawString("Level " + i, 60, 40 + 25 * i, 20);
                if (i <= MainCanvas.unlockedLevel) {
                    g.drawString("*", 30, 40 + 25 * i, 20);
                }

                if (i > MainCanvas.unlockedLevel) {
                    // Drawn 10 px right of the row's start and 3 px higher than the text, so the
                    // lock overlays the start of the "Level n" label.
                    g.drawImage(MainCanvas.lockImage, 50,
                            40 - 3 + 25 * i, 20);
                }

            }
            g.setFont(MainCanvas.boldFont);

            g.setColor(0x000000);
            // Anchor 40 is Graphics.BOTTOM | RIGHT, which places the label at the lower right
            // corner of the 176 by 208 screen.
            g.drawString("Main Menu", 176 - 15, 208 - 12, 40);
            return;
        }
        
        else if (!levelSelect) {

            // Loading runs one step per frame. The arc and the percentage are drawn before the
            // step's work, so the frame shows the step about to run.
            if (!loaded) {

                g.setColor(0xA101C9);
                g.fillRect(8, 5, 159, 192);
                if (loadPhase == 0) {

                    g.setColor(0xFFFFFF);
                    // Starts at 90 degrees (twelve o'clock) and sweeps clockwise by 36 degrees per
                    // step: step 5 fills half the circle and step 10 the whole.
                    g.fillArc((176 / 2) - 50, 50, 100, 100, 90,
                            -36 * loadStep);
                    g.setColor(0);
                    g.drawArc((176 / 2) - 50, 50, 100, 100, 0, 360);
                    g.setColor(0x000000);
                    g.drawString("loading", 88, 90, 17);

                    g.drawString("" + (10 * loadStep) + "%", 88, 110, 17);

                } else {

                    g.setColor(255, 0, 0);
                    g.fillArc((176 / 2) - 50, 50, 100, 100, 90,
                            -36 * unloadStep);
                    g.setColor(0);
                    g.drawArc((176 / 2) - 50, 50, 100, 100, 0, 360);
                    g.setColor(0x000000);
                    g.drawString("loading", 88, 90, 17);

                    g.drawString("" + (10 * unloadStep) + "%", 88, 110, 17);

                }

                if (loadPhase == 0) {
                    // The counter is raised only after the loads succeed. If createImage throws,
                    // the exception is printed and the same step is retried on the next frame.
                    try {

                        if (loadStep == 0) {
                            gameIcon = Image.createImage("/game/game-icon.png");
                            background = Image.createImage("/game/bg.png");
                            panel = Image.createImage("/game/pannel.png");
                            questionImage = Image
                                    .createImage("/game/que1.png");
                            bat1 = Image.createImage("/game/bat1.png");
                            bat2 = Image.createImage("/game/bat2.png");
                            bat3 = Image.createImage("/game/bat3.png");
                            bat4 = Image.createImage("/game/bat4.png");
                            bat5 = Image.createImage("/game/bat5.png");
                            bat6 = Image.createImage("/game/bat6.png");
                            timeImage = Image.createImage("/game/time.png");
                        } else if (loadStep == 1) {
                            stump1 = Image.createImage("/game/stump1.png");
                            stump2 = Image.createImage("/game/stump2.png");
                            stump3 = Image.createImage("/game/stump3.png");
                            bails = Image.createImage("/game/bails.png");
                            ball = Image.createImage("/game/ball.png");
                        } else if (loadStep == 2) {
                            // Draws the first set of questions and computes passScore for the
                            // selected level, after which the round screen has data to show.
                            changelevel(0);
                        } else if (loadStep == 3) {
                            screen1 = Image.createImage("/game/screen1.png");
                            screen2 = Image.createImage("/game/screen2.png");
                            screen3 = Image.createImage("/game/screen3.png");
                            screen4 = Image.createImage("/game/screen4.png");
                            screen5 = Image.createImage("/game/screen5.png");
                            graph1 = Image.createImage("/game/graph1.png");
                            graph2 = Image.createImage("/game/graph2.png");
                        }

                        // Steps 4 to 9 do no work, so the arc keeps filling. Step 10 marks the
                        // game loaded, lifts the pause and rewinds loadStep for the next loading
                        // sequence.
                        if (loadStep < 10) {
                            loadStep++;
                        } else if (loadStep == 10) {
                            loaded = true;
                            MainCanvas.paused = false;
                            loadStep = 0;
                        }

                    } catch (Exception e) {
                        System.out.println("Error in canvaschange=0,"
                                + " creating = " + loadStep + e);
                    }
                } else if (loadPhase == 1) {

                    try {
                        // The red arc cycles 1..10 and back to 0 without ever finishing loading.
                        if (unloadStep < 10) {
                            unloadStep++;
                        } else if (unloadStep == 10) {
                            unloadStep = 0;
                        }

                    } catch (Exception e) {
                        System.out.println("Error in canvaschange=1,"
                                + " nulling = " + unloadStep);
                    }
                }

            }
            
            else if (loaded) {
                
                if (!MainCanvas.paused) {
                    // Set on every unpaused game frame.
                    MainCanvas.lives = 1;
                    
                    // Mode menu. The two entries are drawn 45 px apart from yp, with a bat beside
                    // each.
                    if (gameState == 1) {
                        
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 0, 176, 208);
                        g.setColor(0, 0, 0);
                       
                        g.setFont(MainCanvas.boldFont);
                        g.drawImage(background, 0, 0, 20);
                        
                        g.drawString("Choose the Option", 88, 45, 17);
                        // The bats sit one pixel above the entries' y of 115 and 160, as row
                        // markers.
                        g.drawImage(bat1, 2, 114, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 2, 159, Graphics.LEFT | Graphics.TOP);

                        for (int i = 0; i < 2; i++) {
                            
                            if (i == mode) {
                                
                                // % 1 is always 0, so the bob counter advances on every frame in
                                // which the highlighted entry is drawn.
                                cursorTick++;
                                g.setClip(0, 0, 176, 208);
                                g.setColor(0xff0000);
                                g.drawString(modeNames[i], 22 + 27, yp + i * 45,
                                        Graphics.LEFT | Graphics.TOP);
                                if (cursorTick % 1 == 0) {
                                    cursorX += 1;
                                }
                                // Trace: on frames where cursorX is 1..4 the icon is 4 px below
                                // the row, on 5..8 4 px above, and on 9 it resets to 1 and is
                                // drawn level with the row.
                                if (cursorX == 0) {
                                    g.drawImage(gameIcon, 155 + 8, yp + i * 45,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 1) {
                                    g.drawImage(gameIcon, 155 + 8, yp + 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 2) {
                                    g.drawImage(gameIcon, 155 + 8, yp + 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 3) {
                                    g.drawImage(gameIcon, 155 + 8, yp + 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 4) {
                                    g.drawImage(gameIcon, 155 + 8, yp + 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 5) {
                                    g.drawImage(gameIcon, 155 + 8, yp - 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 6) {
                                    g.drawImage(gameIcon, 155 + 8, yp - 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 7) {
                                    g.drawImage(gameIcon, 155 + 8, yp - 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX == 8) {
                                    g.drawImage(gameIcon, 155 + 8, yp - 4 + i
                                            * 45, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorX > 8) {
                                    cursorX = 1;
                                    g.drawImage(gameIcon, 155 + 8, yp + i * 45,
                                            Graphics.LEFT | Graphics.TOP);
                                }

                            } else {
                                g.setColor(0, 0, 0);
                                g.drawString(modeNames[i], 22 + 27, yp + i * 45,
                                        Graphics.LEFT | Graphics.TOP);
                            }
                        }

                    } else if (gameState == 3) {

                        // Team list. It also clears bowled so that no earlier round leaves it set.
                        bowled = false;

                        g.setColor(0, 0, 0);
                        g.fillRect(0, 0, 176, 208);
                        g.setColor(0, 0, 0);
                        
                        g.setFont(MainCanvas.boldFont);
                        g.drawImage(background, 0, 0, 20);

                        g.drawString("Choose your Team", 88, 30, 17);
                        // Eight bats, one per team row, 20 px apart from y 48 to 188.
                        g.drawImage(bat1, 1, 48,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20,
                                Graphics.LEFT | Graphics.TOP);

                        g.drawImage(bat1, 1, 48 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);

                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1,
                                48 + 20 + 20 + 20 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);

                        // The highlighted team is red with the bobbing arrow, using the same
                        // eight-frame bounce as the mode menu but driven by cursorY.
                        for (int i = 0; i < 8; i++) {
                            if (i == teamCursor) {

                                cursorTick++;
                                g.setClip(0, 0, 176, 208);
                                g.setColor(0xff0000);
                                g.drawString(teams[i], 22 + 27, listY + i * 20,
                                        Graphics.LEFT | Graphics.TOP);
                                if (cursorTick % 1 == 0) {
                                    cursorY += 1;
                                }

                                if (cursorY == 0) {
                                    /* triangle pointer.. */
                                    g.drawImage(gameIcon, 155 + 8, listY + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 1) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 2) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 3) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 4) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 5) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY - 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 6) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY - 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 7) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY - 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY == 8) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY - 4 + i * 20, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                                if (cursorY > 8) {
                                    cursorY = 1;
                                    g.drawImage(gameIcon, 155 + 8, listY + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }

                            } else {
                                g.setColor(0, 0, 0);
                                g.drawString(teams[i], 22 + 27, listY + i * 20,
                                        Graphics.LEFT | Graphics.TOP);
                            }
                        }

                    } else if (gameState == 4) {

                        // Opponent list. It is laid out like the team list but starts one row
                        // lower and has seven rows.
                        bowled = false;

                        g.setColor(0, 0, 0);
                        g.fillRect(0, 0, 176, 208);
                        g.setColor(0, 0, 0);
                        
                        g.setFont(MainCanvas.boldFont);
                        g.drawImage(background, 0, 0, 20);

                        g.drawString("Choose your Opponent", 88, 50, 17);

                        g.drawImage(bat1, 1, 48 + 20,
                                Graphics.LEFT | Graphics.TOP);

                        g.drawImage(bat1, 1, 48 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);

                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1, 48 + 20 + 20 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);
                        g.drawImage(bat1, 1,
                                48 + 20 + 20 + 20 + 20 + 20 + 20 + 20,
                                Graphics.LEFT | Graphics.TOP);

                        // Reads opponents, which fire filled when the team was chosen, so this
                        // screen relies on passing through state 3 first.
                        for (int i = 0; i < 7; i++) {

                            if (i == opponentCursor) {

                                cursorTick++;
                                g.setClip(0, 0, 176, 208);
                                g.setColor(0xff0000);
                                g.drawString(opponents[i], 22 + 27, listY + 20 + i
                                        * 20, Graphics.LEFT | Graphics.TOP);
                                if (cursorTick % 1 == 0) {
                                    cursorY += 1;
                                }

                                if (cursorY == 0) {
                                    // triangle pointer....
                                    g.drawImage(gameIcon, 155 + 8, listY + 20 + i
                                            * 20, Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 1) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 + 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 2) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 + 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 3) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 + 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 4) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 + 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 5) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 - 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 6) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 - 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 7) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 - 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY == 8) {
                                    g.drawImage(gameIcon, 155 + 8,
                                            listY + 20 - 4 + i * 20,
                                            Graphics.LEFT | Graphics.TOP);
                                }
                                if (cursorY > 8) {
                                    cursorY = 1;
                                    g.drawImage(gameIcon, 155 + 8, listY + 20 + i
                                            * 20, Graphics.LEFT | Graphics.TOP);
                                }

                            } else {
                                g.setColor(0, 0, 0);
                                g.drawString(opponents[i], 22 + 27,
                                        listY + 20 + i * 20, Graphics.LEFT
                                                | Graphics.TOP);
                            }
                        }

                    } else if (gameState == 2) {
                        // Level briefing. Fire moves from here into the question round.
                        done = false;

                        g.drawImage(background, 0, 0, 20);
                        g.drawImage(IntroScene.joystickImage, 88, 203,
                                Graphics.HCENTER | Graphics.BOTTOM);

                        // The running total is shown above the joystick icon.
                        g.drawString("Score: " + finalScore, 88, 174, 17);

                        // The percentages printed match the quotas changelevel uses: 60 % for
                        // levels 1 and 2, 70 % for 3 and 4, 80 % for 5.
                        if (level == 1) {
                            g.setColor(0, 0, 0);

                            g.setFont(MainCanvas.boldFont);
                            g.drawString("Answer minimum", 88, 64, 17);
                            g.drawString("60 % of the questions", 88, 84, 17);
                            g.drawString("correctly to move", 88, 104, 17);
                            g.drawString("into the next round!", 88, 124, 17);
                        } else if (level == 2) {
                            g.setColor(0, 0, 0);
                            g.setFont(MainCanvas.boldFont);
                            g.drawString("Great going!! Answer", 88, 64, 17);
                            g.drawString("minimum 60 % of the", 88, 84, 17);
                            g.drawString("questions correctly to", 88, 104, 17);
                            g.drawString("move into the next round.", 88, 124,
                                    17);
                        } else if (level == 3) {
                            g.setColor(0, 0, 0);
                            g.setFont(MainCanvas.boldFont);
                            g.drawString("Great going!! Answer", 88, 64, 17);
                            g.drawString("minimum 70 % of the", 88, 84, 17);
                            g.drawString("questions correctly to", 88, 104, 17);
                            g.drawString("move into the next round.", 88, 124,
                                    17);
                        } else if (level == 4) {
                            g.setColor(0, 0, 0);
                            g.setFont(MainCanvas.boldFont);
                            g.drawString("Great going!! Answer", 88, 64, 17);
                            g.drawString("minimum 70 % of the", 88, 84, 17);
                            g.drawString("questions correctly to", 88, 104, 17);
                            g.drawString("move into the next round.", 88, 124,
                                    17);
                        } else if (level == 5) {
                            g.setColor(0, 0, 0);
                            g.setFont(MainCanvas.boldFont);
                            g.drawString("Great going!! Answer", 88, 64, 17);
                            g.drawString("minimum 80 % of the", 88, 84, 17);
                            g.drawString("questions correctly!", 88, 104, 17);
                        }

                    } else if (gameState == 8) {
                        // Question round. Each frame draws the panel and timer, advances the
                        // slide-in, then the answers, then any result overlay, the timer and the
                        // wicket animation, in that order. Later layers cover earlier ones.
                        g.drawImage(background, 0, 0, 20);
                        g.drawImage(panel, 0, 0, 20);
                        g.setColor(255, 0, 0);
                        g.setFont(MainCanvas.boldFont);
                        // The time icon and the remaining count sit in the top-left corner, in
                        // red.
                        g.drawImage(timeImage, 3, 14, 20);
                        g.drawString(time + "", 20, 14, 20);

                        if (panelSliding) {
                            alert = false;
                            // Trace: bowlingX goes 200, 180, ..., -120, then -140, and on the next
                            // frame is pulled back to -130. That is where the slide ends.
                            if (bowlingX > -130) {
                                bowlingX -= 20;
                            } else {
                                bowlingX = -130;
                            }
                        }

                        g.drawImage(questionImage, bowlingX, 36, 20);
                        // mirrored copy forms the right half of the question panel
                        directGraphics.drawImage(questionImage, 220 + bowlingX,
                                36, 20, DirectGraphics.FLIP_HORIZONTAL);
                        // Once the panel rests at -130, this holds on every following frame, so
                        // the question text is redrawn each frame and bowlOn is set again each
                        // frame.
                        if (bowlingX == -130) {
                            panelSliding = false;
                            drawQuestion();

                            bowlOn = true;
                        }

                        if (bowlOn == true) {

                            // Trace of the bats: bowlingX1 goes 200, 188, ..., 20, 8, then 7, and
                            // bowlingX2 goes -20, -8, ..., 160, 172, then 161. Both reach their
                            // ends on the 17th frame, so the check below fires once both have
                            // arrived.
                            if (bowlingX1 > 16) {
                                bowlingX1 -= 12;
                            } else {
                                bowlingX1 = 7;
                            }
                            if (bowlingX2 < 161) {
                                bowlingX2 += 12;
                            } else {
                                bowlingX2 = 161;
                            }

                            if (bowled != true) {
                                g.setClip(0, 0, 176, 208);
                                // Rows 0 and 2 enter from the right, anchored by their left edge.
                                // Rows 1 and 3 enter from the left, anchored by their right edge.
                                // The rows are 22 px apart from y 115.
                                g.drawImage(bat1, bowlingX1, 114 + 1,
                                        Graphics.LEFT | Graphics.TOP);
                                g.drawImage(bat1, bowlingX2, 114 + 22 + 1,
                                        Graphics.TOP | Graphics.RIGHT);
                                g.drawImage(bat1, bowlingX1, 114 + 22 + 22 + 1,
                                        Graphics.LEFT | Graphics.TOP);
                                g.drawImage(bat1, bowlingX2,
                                        114 + 22 + 22 + 22 + 1,
                                        Graphics.TOP | Graphics.RIGHT);

                            }

                        }
                        // Ends the bat slide. From now on the bats are no longer drawn here and
                        // the answer rows are drawn in their place.
                        if (bowlingX1 == 7 && bowlingX2 == 161) {
                            bowlOn = false;
                            bowled = true;
                        }
                        if (bowled == true && done == false) {
                            
                            // Question questionIndex's options start at questionIndex*4. It is
                            // capped at 19, so the highest index used is 79, the last of options.
                            int inc = questionIndex * 4;
                            
                            for (int i = 0; i < 4; i++) {

                                // The highlighted row gets a blue bobbing arrow and an animated
                                // bat. The other rows get a plain bat and black text.
                                if (i == pos) {
                                    
                                    cursorTick++;
                                    g.setClip(0, 0, 176, 208);
                                    g.setColor(0, 90, 255);
                                    if (cursorTick % 1 == 0) {
                                        cursorX += 1;
                                    }

                                    // Same eight-frame bounce as the menus, with 22 px between
                                    // rows.
                                    if (cursorX == 0) {
                                        g.drawImage(gameIcon, 155 + 8, yp + i
                                                * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 1) {
                                        g.drawImage(gameIcon, 155 + 8, yp + 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 2) {
                                        g.drawImage(gameIcon, 155 + 8, yp + 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 3) {
                                        g.drawImage(gameIcon, 155 + 8, yp + 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 4) {
                                        g.drawImage(gameIcon, 155 + 8, yp + 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 5) {
                                        g.drawImage(gameIcon, 155 + 8, yp - 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 6) {
                                        g.drawImage(gameIcon, 155 + 8, yp - 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 7) {
                                        g.drawImage(gameIcon, 155 + 8, yp - 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX == 8) {
                                        g.drawImage(gameIcon, 155 + 8, yp - 4
                                                + i * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }
                                    if (cursorX > 8) {
                                        cursorX = 1;
                                        g.drawImage(gameIcon, 155 + 8, yp + i
                                                * 22, Graphics.LEFT
                                                | Graphics.TOP);
                                    }

                                    // The selected row's bat steps through bat1..bat6, one step
                                    // every second frame. Its label is skipped when batFrame is 1
                                    // or 4, so the selected text blinks.
                                    if (cursorTick % 2 == 0) {
                                        batFrame++;
                                    }

                                    if (batFrame == 0) {
                                        g
                                                .drawImage(bat1, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                        g.drawString(options[inc + i], 27 + 22,
                                                ypos + i * 22, Graphics.LEFT
                                                        | Graphics.TOP);
                                    }

                                    if (batFrame == 1) {
                                        g
                                                .drawImage(bat2, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                    }

                                    if (batFrame == 2) {
                                        g
                                                .drawImage(bat3, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                        g.drawString(options[inc + i], 27 + 22,
                                                ypos + i * 22, Graphics.LEFT
                                                        | Graphics.TOP);
                                    }

                                    if (batFrame == 3) {
                                        g
                                                .drawImage(bat4, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                        g.drawString(options[inc + i], 27 + 22,
                                                ypos + i * 22, Graphics.LEFT
                                                        | Graphics.TOP);
                                    }
                                    if (batFrame == 4) {
                                        g
                                                .drawImage(bat5, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                    }

                                    if (batFrame == 5) {
                                        g
                                                .drawImage(bat6, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                        g.drawString(options[inc + i], 27 + 22,
                                                ypos + i * 22, Graphics.LEFT
                                                        | Graphics.TOP);
                                    }
                                    if (batFrame > 5) {

                                        g
                                                .drawImage(bat1, 7, yPos + i
                                                        * 22,
                                                        Graphics.LEFT
                                                                | Graphics.TOP);
                                        g.drawString(options[inc + i], 27 + 22,
                                                ypos + i * 22, Graphics.LEFT
                                                        | Graphics.TOP);
                                        batFrame = 0;
                                    }
                                } else {
                                    // Unselected rows use bat1 and always show their option text.
                                    g.setColor(0, 0, 0);
                                    g.setClip(0, 0, 176, 208);
                                    g.drawImage(bat1, 7, yPos + i * 22,
                                            Graphics.LEFT | Graphics.TOP);
                                    g.drawString(options[inc + i], 27 + 22,
                                            ypos + i * 22, Graphics.LEFT
                                                    | Graphics.TOP);
                                }
                            }
                        }
                        // The correct-answer screen stays up until correctDelay reaches 21 frames,
                        // and only then are the 100 points added. The fire key has already advanced
                        // questionIndex, so questionIndex >= 19 here means the level's run is over.
                        if (answeredRight == true && alert == false) {
                            alert = false;
                            // Each frame redraws the backdrop and the three overlay images, which
                            // hide the round behind them until the delay ends.
                            correctDelay++;
                            g.drawImage(background, 0, 0, 20);
                            g.drawImage(screen1, 10, 66, 20);
                            g.drawImage(screen2, 21, 79, 20);
                            g.drawImage(screen3, 40, 117, 20);

                            if (correctDelay >= 20 + 1) {
                                finalScore += 100;
                                correctDelay = 0;
                                answeredRight = false;
                                // Restarts the slide-in. For a question that is not the last, the
                                // next frames animate the panel and bats in again for the new
                                // questionIndex.
                                reset();
                                // Checked in order: a quickplay pass below level 5 opens the next
                                // level's briefing, a tournament pass goes to the scoreboard, a
                                // level-5 pass goes to the won screen, and a fail goes to the lost
                                // screen. When questionIndex is below 19, no branch matches and
                                // the round continues.
                                if (questionIndex >= 19 && finalScore >= passScore
                                        && mode == 0 && level < 5) {
                                    gameState = 2;
                                    bowled = false;
                                    level = level + 1;
                                    // Runs after level is raised, so the new question set and pass
                                    // mark belong to the next level, counted from the score
                                    // reached so far.
                                    changelevel(0);
                                    pos = 0;
                                    reset();
                                    answeredRight = false;
                                    answeredWrong = false;
                                } else if (questionIndex >= 19
                                        && finalScore >= passScore
                                        && mode == 1
                                        && level < 6) {
                                    // Turns the cumulative score into the scoreboard's targets
                                    // before state 5 is entered.
                                    computeTargetScores(finalScore);
                                    gameState = 5;
                                    reset();
                                    answeredRight = false;
                                    answeredWrong = false;
                                    bowled = false;
                                    System.out
                                            .println("---------------------------------");
                                } else if (level == 5 && questionIndex >= 19
                                        && finalScore >= passScore) {

                                    gameState = 9;
                                    System.out
                                            .println("---------------------------11111111111111111");
                                } else if (questionIndex >= 19 && finalScore < passScore) {
                                    gameState = 7;
                                }
                            }
                        } else if (answeredWrong == true && alert == false) {

                            alert = false;
                            // Same flow as the correct overlay with screen4 in place of screen3,
                            // and no points added.
                            wrongDelay++;
                            g.drawImage(background, 0, 0, 20);
                            g.drawImage(screen1, 10, 66, 20);
                            g.drawImage(screen2, 21, 79, 20);
                            g.drawImage(screen4, 33, 119, 20);

                            if (wrongDelay >= 20 + 1) {
                                wrongDelay = 0;
                                answeredWrong = false;
                                reset();
                                if (questionIndex >= 19 && finalScore >= passScore
                                        && mode == 0 && level < 5) {
                                    gameState = 2;
                                    bowled = false;
                                    if (level < 5) {
                                        level = level + 1;
                                    }
                                    changelevel(0);
                                    pos = 0;
                                    reset();
                                    answeredRight = false;
                                    answeredWrong = false;
                                } else if (questionIndex >= 19
                                        && finalScore >= passScore
                                        && mode == 1
                                        && level < 6) {
                                    computeTargetScores(finalScore);
                                    gameState = 5;
                                    reset();
                                    answeredRight = false;
                                    answeredWrong = false;
                                    bowled = false;
                                } else if (level == 5 && questionIndex >= 19
                                        && finalScore >= passScore) {

                                    gameState = 9;
                                } else if (questionIndex >= 19 && finalScore < passScore) {
                                    gameState = 7;
                                }
                            }
                        }

                        // Leaves the round for the briefing if done was raised before the bats
                        // finished sliding in and time remains.
                        if (done == true) {

                            if (bowled != true) {

                                if (time > 0) {
                                    bowled = false;
                                    alert = false;
                                    gameState = 2;
                                }

                            }
                        }

                        timerTick++;
                        // Trace: from 20, time drops at each 16th tick. After 17 drops it reaches
                        // 3, and the alert below starts about 272 frames into a fresh countdown.
                        if (timerTick % 16 == 0) {
                            time = time - 1;
                        }
                        if (time < 4) {
                            alert = true;
                        }

                        // The wicket animation plays only while no answer overlay is showing.
                        // Because alert is raised again on each low-time frame, the animation
                        // repeats until an answer or a timeout.
                        if (alert == true && answeredRight == false
                                && answeredWrong == false) {

                            // The standing stumps show at the top-right corner during frames 0 to
                            // 23, while the ball flies toward them.
                            if (wicketFrame >= 0 && wicketFrame < 24) {
                                g.drawImage(stump1, 176 - 20, 1, 20);
                            }

                            // cursorTick advances only while the answer rows are drawn. Before the
                            // options appear, the animation therefore holds at its first frame.
                            if (cursorTick % 2 == 0) {
                                wicketFrame = wicketFrame + 1;
                            }

                            // The ball crosses the top of the screen one position per animation
                            // frame, from x 10 at frame 1 to x 154 at frame 23, dipping to y 22 in
                            // the middle.
                            if (wicketFrame >= 1 && wicketFrame < 2) {
                                g.drawImage(ball, 10, 5, 20);
                            }
                            if (wicketFrame >= 2 && wicketFrame < 3) {
                                g.drawImage(ball, 16, 5, 20);
                            }
                            if (wicketFrame >= 3 && wicketFrame < 4) {
                                g.drawImage(ball, 23, 6, 20);
                            }
                            if (wicketFrame >= 4 && wicketFrame < 5) {
                                g.drawImage(ball, 30, 6, 20);
                            }
                            if (wicketFrame >= 5 && wicketFrame < 6) {
                                g.drawImage(ball, 36, 7, 20);
                            }
                            if (wicketFrame >= 6 && wicketFrame < 7) {
                                g.drawImage(ball, 43, 8, 20);
                            }
                            if (wicketFrame >= 7 && wicketFrame < 8) {
                                g.drawImage(ball, 50, 9, 20);
                            }
                            if (wicketFrame >= 8 && wicketFrame < 9) {
                                g.drawImage(ball, 58, 11, 20);
                            }
                            if (wicketFrame >= 9 && wicketFrame < 10) {
                                g.drawImage(ball, 65, 13, 20);
                            }
                            if (wicketFrame >= 10 && wicketFrame < 11) {
                                g.drawImage(ball, 71, 15, 20);
                            }
                            if (wicketFrame >= 11 && wicketFrame < 12) {
                                g.drawImage(ball, 77, 18, 20);
                            }
                            if (wicketFrame >= 12 && wicketFrame < 13) {
                                g.drawImage(ball, 83, 20, 20);
                            }
                            if (wicketFrame >= 13 && wicketFrame < 14) {
                                g.drawImage(ball, 89, 22, 20);
                            }
                            if (wicketFrame >= 14 && wicketFrame < 15) {
                                g.drawImage(ball, 96, 21, 20);
                            }
                            if (wicketFrame >= 15 && wicketFrame < 16) {
                                g.drawImage(ball, 102, 19, 20);
                            }
                            if (wicketFrame >= 16 && wicketFrame < 17) {
                                g.drawImage(ball, 109, 17, 20);
                            }
                            if (wicketFrame >= 17 && wicketFrame < 18) {
                                g.drawImage(ball, 115, 16, 20);
                            }
                            if (wicketFrame >= 18 && wicketFrame < 19) {
                                g.drawImage(ball, 122, 15, 20);
                            }
                            if (wicketFrame >= 19 && wicketFrame < 20) {
                                g.drawImage(ball, 128, 13, 20);
                            }
                            if (wicketFrame >= 20 && wicketFrame < 21) {
                                g.drawImage(ball, 135, 12, 20);
                            }
                            if (wicketFrame >= 21 && wicketFrame < 22) {
                                g.drawImage(ball, 141, 11, 20);
                            }
                            if (wicketFrame >= 22 && wicketFrame < 23) {
                                g.drawImage(ball, 148, 10, 20);
                            }
                            if (wicketFrame >= 23 && wicketFrame < 24) {
                                g.drawImage(ball, 154, 9, 20);
                            }

                            // Frames 24 and 25 show the stumps being hit and the bails flying. At
                            // 26 the counter resets and alert is cleared for one frame.
                            if (wicketFrame >= 24 && wicketFrame < 25) {
                                g.drawImage(stump2, 176 - 14, 4, 20);
                                g.drawImage(bails, 176 - 10, 2, 20);
                                g.drawImage(ball, 176 - 15, 8, 20);
                            }
                            if (wicketFrame >= 25 && wicketFrame < 26) {
                                g.drawImage(stump2, 176 - 14, 4, 20);
                                g.drawImage(stump3, 176 - 16, 9, 20);
                                g.drawImage(stump2, 176 - 9, 2, 20);
                                g.drawImage(ball, 181, 6, 20);
                            }
                            if (wicketFrame >= 26) {
                                wicketFrame = 0;
                                alert = false;
                            }
                        }
                        // Timeout. Once time is 0 or less the timeout overlay covers the screen,
                        // and time keeps falling below 0 until one of the branches below resets
                        // it.
                        if (time <= 0) {
                            alert = false;
                            wrongDelay++;
                            g.drawImage(background, 0, 0, 20);
                            g.drawImage(screen1, 10, 66, 20);
                            g.drawImage(screen5, 21, 102, 20);

                            // After 21 overlay frames on a question that is not the last, every
                            // round counter is rewound by hand (much as reset() would, plus the
                            // timer and animation) and the next question starts sliding in.
                            if (wrongDelay >= 20 + 1 && questionIndex < 19) {

                                wrongDelay = 0;
                                bowled = false;
                                pos = 0;
                                panelSliding = true;
                                bowlOn = false;
                                bowlingX = 200;
                                bowlingX1 = 200;
                                bowlingX2 = -20;
                                wicketFrame = 0;
                                time = 20;
                                alert = false;
                                // questionIndex advances only here or on an answer. This branch
                                // needs questionIndex < 19, which keeps the indexes in range.
                                questionIndex = questionIndex + 1;

                            } else if (wrongDelay >= 20 + 1 && questionIndex >= 19
                                    && finalScore >= passScore && !answeredWrong
                                    && !answeredRight && mode == 0 && level < 5) {
                                // A timeout on the last question ends the level exactly as an
                                // answer would, provided no answer overlay is pending. The
                                // branches cover the quickplay pass, tournament pass, fail and
                                // level-5 pass in turn.
                                gameState = 2;
                                bowled = false;
                                if (level < 5) {
                                    level = level + 1;
                                }
                                changelevel(0);
                                pos = 0;
                                reset();
                                answeredRight = false;
                                answeredWrong = false;

                            } else if (wrongDelay >= 20 + 1 && questionIndex >= 19
                                    && finalScore >= passScore && !answeredWrong
                                    && !answeredRight && mode == 1
                                    && level < 6) {
                                computeTargetScores(finalScore);
                                gameState = 5;
                                reset();
                                answeredRight = false;
                                answeredWrong = false;
                                bowled = false;

                            } else if (wrongDelay >= 20 + 1 && questionIndex >= 19
                                    && finalScore < passScore && !answeredWrong
                                    && !answeredRight) {
                                gameState = 7;
                            } else if (wrongDelay >= 20 + 1 && level == 5
                                    && questionIndex >= 19 && finalScore >= passScore
                                    && !answeredWrong && !answeredRight) {
                                gameState = 9;
                            }
                        }
                    }
                    
                    else if (gameState == 5) {

                        // Zeroed on every scoreboard frame, so the next tournament level counts
                        // its pass mark from 0.
                        finalScore = 0;
                        done = false;
                        bowled = false;

                        g.drawImage(background, 0, 0, 20);
                        g.setFont(MainCanvas.boldFont);

                        // Ticker step. While barsShown is false, each frame adds 101..130 to
                        // int_normScore and carries whole hundreds into int_tracker.
                        if (!barsShown) {
                            if (int_tracker < int_maxovers) {
                                int_normScore = int_normScore
                                        + randomValue(30, 101);
                            } else if (int_tracker == int_maxovers) {
                                if (int_normScore < int_maxRuns) {

                                    int_normScore = int_normScore
                                            + randomValue(30, 101);

                                }
                                // Trace with int_maxovers 42 and int_maxRuns 57: each frame adds
                                // 101..130, so one whole unit carries per frame until int_tracker
                                // is 42. The next add pushes int_normScore past 57, it is clamped
                                // to 57, and "42.57" is then held.
                                if (int_normScore >= int_maxRuns) {

                                    int_normScore = int_maxRuns;
                                    // The final figure is held for 26 frames (counter 0..25)
                                    // before barsShown switches the screen to the bar chart.
                                    if (tickerHold < 25) {
                                        tickerHold++;
                                    } else {
                                        tickerHold = 0;
                                        barsShown = true;
                                    }

                                }
                            } else if (int_tracker > int_maxovers) {
                                // The carry below can only push int_tracker up to int_maxovers,
                                // and this keeps it there if it is ever above.
                                int_tracker = int_maxovers;
                            }
                            // Carries whole hundreds. Trace: 42 + 115 = 157 becomes tracker + 1
                            // and normScore 57. The tracker is then capped at int_maxovers.
                            if (int_normScore >= 100) {
                                int_tracker = int_tracker + (int_normScore / 100);
                                int_normScore = int_normScore % 100;

                                if (int_tracker > int_maxovers) {
                                    int_tracker = int_maxovers;
                                }
                            }
                        }

                        String str = "";

                        // Pads the fraction to two digits, so tracker 42 with normScore 5 shows
                        // "42.05".
                        if (int_normScore < 10) {
                            str = "" + int_tracker + "." + "0" + int_normScore;
                        } else {
                            str = "" + int_tracker + "." + int_normScore;

                        }

                        if (!barsShown) {
                            g.setColor(0xffffff);

                            g.setFont(MainCanvas.boldFont);
                            g.drawString(str, 88, 94, 17);

                        }

                        if (barsShown) {

                            // Bar targets come from userShare, which computeTargetScores chose
                            // before this state was entered.
                            drawScoreBars(g, userShare);

                        }
                        // Printed on every scoreboard frame.
                        System.out.println("votingover" + barsShown
                                + "---cntDelayer---" + tickerHold);
                    }

                    else if (gameState == 7) {
                        // Lost screen. It copies the score out and calls reset() on every frame,
                        // so the slide-in is already rewound when play resumes.
                        g.setColor(0, 0, 0);
                        g.setFont(MainCanvas.boldFont);
                        g.drawImage(background, 0, 0, 20);

                        g.drawString("You lost. Want to", 88, 64, 17);
                        g.drawString("check your expertise", 88, 84, 17);
                        g.drawString("once again?", 88, 104, 17);

                        g.drawImage(IntroScene.joystickImage, 88, 203,
                                Graphics.BOTTOM | Graphics.HCENTER);
                        MainCanvas.score = finalScore;
                        reset();

                    } else if (gameState == 9) {

                        // Won screen. It copies the score to MainCanvas.score on every frame.
                        g.drawImage(background, 0, 0, 20);

                        g.setColor(0, 0, 0);

                        g.setFont(MainCanvas.boldFont);
                        g.drawString("Congratulations!! ", 88, 64, 17);
                        g.drawString("You seem to be an ", 88, 84, 17);
                        g.drawString("expert!!", 88, 104, 17);

                        g.drawImage(IntroScene.joystickImage, 88, 203,
                                        Graphics.BOTTOM | Graphics.HCENTER);

                        MainCanvas.score = finalScore;

                    }

                }

              
                else if (MainCanvas.paused) {
                    // Pause shows only a black banner across the middle of the screen, over
                    // whatever the previous frame left there.
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 94, 176, 20);
                    g.setFont(MainCanvas.boldFont);
                    g.setColor(255, 255, 255);
                    g.drawString("PAUSED", 88, 99, 17);
                }

            }
        }
    }

    /**
     * Handles one negative key code at a time. Most branches only change fields, and the next
     * paintScreen shows the result.
     */
    public final void handleKey(int keyCode) {

        switch (keyCode) {

        // This code and the two codes further down are consumed without any effect.
        case -8:
            return;

        // right soft key
        case -7:
            // From the picker, this hands control to IntroScene scene 3 and restarts its paging
            // and menu at 0. In the game it does nothing.
            if (levelSelect) {
                IntroScene.scene = 3;
                IntroScene.pageIndex = 0;
                IntroScene.menuIndex = 0;
                MainCanvas.screenId = 0;
                return;
            }
            if (!levelSelect && loaded) {
                return;
            }
            break;

        // left soft key
        case -6:
            // Pauses and opens IntroScene scene 4. It also rewinds the slide-in and the list
            // cursors, so a resumed game starts at the first mode and team.
            if (!levelSelect) {
                MainCanvas.paused = true;
                IntroScene.scene = 4;
                IntroScene.pageIndex = 0;
                IntroScene.menuIndex = 0;
                MainCanvas.screenId = 0;
                reset();
                mode = 0;
                teamCursor = 0;
                opponentCursor = 0;
            }
            break;

        // fire
        case -5:

            // Clearing loaded makes the next frames run the loading sequence, which also draws
            // questions for the chosen level. The game then opens at the mode menu.
            if (levelSelect) {
                loaded = false;
                levelSelect = false;

                gameState = 1;

            } else if (gameState == 1 && !levelSelect) {
                if (mode == 0) {
                    gameState = 2;
                } else if (mode == 1) {
                    gameState = 3;
                }

            } else if (gameState == 2) {
                // Starts the question round. The panel and bats slide in from wherever reset()
                // last placed them.
                gameState = 8;

            } else if (gameState == 3) {
                // The seven opponents are the eight teams minus the chosen one. Every slot keeps
                // its own team except the chosen index, which gets teams[7] (7 - i + chosenTeam with
                // i == chosenTeam). Choosing Pakistan (3) puts South Africa in slot 3. Choosing
                // South Africa (7) never reaches that branch and leaves teams 0..6.
                chosenTeam = teamCursor;
                // Trace: choosing England (4) copies teams 0..3 and 5..6 and puts teams[7] in slot
                // 4, so South Africa replaces England in the list.
                for (int i = 0; i < 7; i++) {
                    if (i != chosenTeam) {
                        opponents[i] = teams[i];
                    } else {
                        if (i == 0) {
                            opponents[i] = teams[7 + chosenTeam];
                        }
                        if (i == 1) {
                            opponents[i] = teams[6 + chosenTeam];
                        }
                        if (i == 2) {
                            opponents[i] = teams[5 + chosenTeam];
                        }
                        if (i == 3) {
                            opponents[i] = teams[4 + chosenTeam];
                        }
                        if (i == 4) {
                            opponents[i] = teams[3 + chosenTeam];
                        }
                        if (i == 5) {
                            opponents[i] = teams[2 + chosenTeam];
                        }
                        if (i == 6) {
                            opponents[i] = teams[1 + chosenTeam];
                        }
                        if (i == 7) {
                            opponents[i] = teams[0];
                        }
                    }
                }
                gameState = 4;

            } else if (gameState == 4) {

                // The opponent is shown but not stored; fire goes straight to the briefing.
                gameState = 2;

            } else if (gameState == 8) {

                // Answers are accepted only after the bats have finished sliding in. Earlier
                // presses are ignored.
                if (bowled == true) {

                    String ans = correctAnswers[questionIndex];
                    // The stored answer is a digit string "0" to "3". Parsing it gives the row
                    // index that pos must match.
                    int ca = Integer.parseInt(ans);

                    if (ca == pos) {

                        answeredRight = true;
                        alert = false;
                    } else {
                        answeredWrong = true;
                        alert = false;
                    }
                    questionIndex++;
                    // Capping questionIndex at 19 keeps questions[questionIndex],
                    // correctAnswers[questionIndex] and options[questionIndex*4 + 3] inside their
                    // 20 and 80 slots.
                    if (questionIndex >= 19) {
                        questionIndex = 19;
                    }
                    pos = 0;
                    // Rewinds the slide-in and the timer at once. The overlay hides that work, and
                    // the overlay's own end calls reset() again so the visible slide starts fresh.
                    reset();
                    wicketFrame = 0;
                    time = 20;
                    System.out.println("questionIndex" + questionIndex);

                }

            } else if (gameState == 5 && !bowled && level < 5) {

                // Next tournament level. All scoreboard counters are cleared so the next visit
                // starts its ticker and bars from zero, and changelevel runs after level is
                // raised.
                gameState = 2;
                tickerHold = 0;
                barsShown = false;
                userShare = 0;
                scorePercent = 0;
                int_maxovers = 0;
                int_maxRuns = 0;
                int_tracker = 0;
                int_normScore = 0;
                userBarHeight = 0;
                opponentBarHeight = 0;
                level = level + 1;
                changelevel(0);
                pos = 0;
                reset();
                answeredRight = false;
                answeredWrong = false;
                done = false;

            } else if (level == 5 && gameState == 5) {

                // Only a pass leads to the scoreboard, so level 5 ends on the won screen. All
                // scoreboard counters are cleared here too, so a later tournament starts its
                // ticker and bars from zero.
                gameState = 9;
                System.out
                        .println("--------------------" + gameState);
                tickerHold = 0;
                barsShown = false;
                userShare = 0;
                scorePercent = 0;
                int_maxovers = 0;
                int_maxRuns = 0;
                int_tracker = 0;
                int_normScore = 0;
                userBarHeight = 0;
                opponentBarHeight = 0;
            } else if (questionIndex >= 19 && finalScore < passScore
                    && gameState == 5) {

                // Lost from the scoreboard. The counters are cleared as in the other scoreboard
                // exits.
                gameState = 7;
                tickerHold = 0;
                barsShown = false;
                userShare = 0;
                scorePercent = 0;
                int_maxovers = 0;
                int_maxRuns = 0;
                int_tracker = 0;
                int_normScore = 0;
                userBarHeight = 0;
                opponentBarHeight = 0;
            } else if (gameState == 7) {

                // Hands over to IntroScene scene 6 and rewinds the game to the mode menu.
                // levelSelect is left unchanged and loaded stays true, so images are not loaded
                // again.
                IntroScene.scene = 6;
                MainCanvas.score = finalScore;
                finalScore = 0;
                MainCanvas.screenId = 0;
                questionIndex = 0;
                gameState = 1;
                // Draws new questions from what is left of the pool. populateQuestions then
                // refills all three pools for later draws.
                changelevel(0);
                populateQuestions();
                mode = 0;
                teamCursor = 0;
                opponentCursor = 0;

                // Unlocks levels up to the one reached. unlockedLevel only ever rises here.
                if (MainCanvas.unlockedLevel <= level) {
                    MainCanvas.unlockedLevel = level;
                }
            } else if (gameState == 9) {

                IntroScene.scene = 7;
                MainCanvas.score = finalScore;
                // As after game over, the next game starts from the level select with no score.
                finalScore = 0;
                levelSelect = true;
                // Unlike the lost path, the won path returns to the level picker and sets lives to
                // 0.
                MainCanvas.lives = 0;
                MainCanvas.screenId = 0;
                questionIndex = 0;
                gameState = 1;
                mode = 0;
                teamCursor = 0;
                opponentCursor = 0;

                changelevel(0);
                populateQuestions();
                if (MainCanvas.unlockedLevel <= level) {
                    MainCanvas.unlockedLevel = level;
                }

            }
            break;

        case -4:
            return;

        case -3:
            return;

        // down
        case -2:

            // In the picker, down cycles through the unlocked levels.
            if (levelSelect) {

                // level climbs to 5 and wraps to 1 once it passes unlockedLevel. With
                // unlockedLevel 3 the sequence is 1, 2, 3, 1.
                if (level < 5) {
                    level = level + 1;
                }

                if (level > MainCanvas.unlockedLevel) {
                    level = 1;
                }

            } else {
                // In the round, down moves the highlight to the next answer and stops at the last
                // row, 3.
                if (gameState == 8) {
                    pos = pos + 1;
                    if (pos > 3) {
                        pos = 3;
                    }
                }

                if (gameState == 1) {
                    mode = mode + 1;
                    if (mode > 1) {
                        mode = 1;
                    }
                }

                if (gameState == 3) {
                    teamCursor = teamCursor + 1;
                    if (teamCursor > 7) {
                        teamCursor = 7;
                    }
                }

                if (gameState == 4) {
                    opponentCursor = opponentCursor + 1;
                    if (opponentCursor > 6) {
                        opponentCursor = 6;
                    }
                }
            }

            break;

        // up
        case -1:

            if (levelSelect) {

                // Up steps back a level. Below 1 it wraps to the highest unlocked level, so with
                // unlockedLevel 3 the sequence is 1, 3, 2, 1.
                level = level - 1;
                if (level < 1) {
                    level = MainCanvas.unlockedLevel;
                }

            } else {
                // In the round, up stops at the first answer row, 0.
                if (gameState == 8) {    
                    pos = pos - 1;

                    if (pos < 0) {
                        pos = 0;
                    }
                }

                if (gameState == 1) {
                    mode = mode - 1;
                    if (mode < 0) {
                        mode = 0;
                    }
                }
                if (gameState == 3) {
                    teamCursor = teamCursor - 1;
                    if (teamCursor < 0) {
                        teamCursor = 0;
                    }
                }
                if (gameState == 4) {
                    opponentCursor = opponentCursor - 1;
                    if (opponentCursor < 0) {
                        opponentCursor = 0;
                    }
                }
            }
            break;

        default:
            break;
        }

    }

    /**
     * Returns the slide-in to its start positions: panel at 200, bats at 200 and -20. It also sets
     * pos to 0. questionIndex, time and the score are left as they are.
     */
    final void reset() {  
        bowled = false;
        panelSliding = true;
        bowlOn = false;
        bowlingX = 200;
        bowlingX2 = -20;
        bowlingX1 = 200;
        pos = 0;
    }

    /**
     * Restarts the question index and the timer and recomputes passScore for the current level.
     * With val 0 it also draws a fresh set of 20 questions. Callers change level before calling,
     * so the threshold follows the new level.
     */
    final void changelevel(int val) {
        questionIndex = 0;
        // Each new set of questions starts with a full countdown and the bats not yet in place.
        time = 20;
        bowled = false;
        if (level == 1) {
            // Twenty questions at 100 points give at most 2000. 2000/10*6 = 1200 is the 60 % bar,
            // 1400 is 70 % and 1600 is 80 %, matching the texts shown in state 2. The bar counts
            // from the score at the level's start, as finalScore holds the whole game's points. A
            // level outside 1..5 leaves passScore unchanged.
            passScore = finalScore + (2000 / 10) * 6;
        } else if (level == 2) {
            passScore = finalScore + (2000 / 10) * 6;
        } else if (level == 3) {
            passScore = finalScore + (2000 / 10) * 7;
        } else if (level == 4) {
            passScore = finalScore + (2000 / 10) * 7;
        } else if (level == 5) {
            passScore = finalScore + (2000 / 10) * 8;
        }
       
        // Only val 0 draws a new question set. Any other value keeps the current arrays, with the
        // index, timer and pass mark already reset.
        switch (val) {
        case 0:

            // questions and correctAnswers hold one slot per question and options holds four per
            // question. Question i's choices sit at 4*i..4*i+3, so question 3 uses options 12..15.
            questions = new String[20];
            correctAnswers = new String[20];
            options = new String[80];
            if (vec1.size() < 20) {
                populateQuestions();
            }
          
            for (int i = 0; i < 20; i++) {
                // Taking the remainder before Math.abs keeps the index in 0..size-1 even when
                // nextInt returns Integer.MIN_VALUE, because the remainder's magnitude is always
                // below size. The pool was refilled above when low, so it holds at least 20
                // entries here.
                int lp = Math.abs(mRandom.nextInt() % vec1.size());
                questions[i] = (String) vec1.elementAt(lp);
                correctAnswers[i] = (String) vec3.elementAt(lp);
                // tempOpts is the array held in the pool. Its four strings are copied into
                // consecutive options slots.
                String[] tempOpts = (String[]) vec5.elementAt(lp);
                int setIdx = i * 4;
                options[setIdx] = tempOpts[0];
                options[setIdx + 1] = tempOpts[1];
                options[setIdx + 2] = tempOpts[2];
                options[setIdx + 3] = tempOpts[3];
                
                // The same index is removed from all three vectors, which keeps question, options
                // and answer aligned. Drawn questions cannot come back until populateQuestions
                // refills the pool, and each run of this loop shrinks the pool by 20; a pool
                // left with fewer than 20 is refilled before the next draw.
                vec1.removeElementAt(lp);
                vec3.removeElementAt(lp);
                vec5.removeElementAt(lp);

            }
          
            break;

        default:
            break;
        }

    }

    /**
     * Prepares the state 5 scoreboard from the score just earned. userShare becomes the bar
     * height for drawScoreBars, and int_maxRuns and int_maxovers set where the ticker stops. It
     * must run before entering state 5, because that state zeroes finalScore on every frame.
     */
    public final void computeTargetScores(int usrScore) {
        // Integer arithmetic: a score of 1300 gives 130000 / 2000 = 65, which falls in the second
        // band.
        scorePercent = 100 * usrScore / 2000;

        // Bands give these userShare ranges: at least 80 % gives 65..69, 60..79 % gives 45..64
        // with 50 excluded, 40..59 % gives 75..104, and below 40 % gives 30..39.
        if (scorePercent >= 80) {
            userShare = randomValue(5, 65);
        } else if (scorePercent >= 60) {
            do {
                userShare = randomValue(20, 45);
            } while (userShare == 50);
        } else if (scorePercent >= 40) {
            do {
                userShare = randomValue(30, 75);
            } while (userShare == 50);
        } else {
            userShare = randomValue(10, 30);
        }

        // randomValue(100, 0) is 0..99 and randomValue(10, 40) is 40..49, which fixes the ticker's
        // end figure.
        int_maxRuns = randomValue(100, 0);
        int_maxovers = randomValue(10, 40);

    }

    /**
     * Draws two bars whose heights add up to 100 px. graph1 grows to iptScore and graph2 to 100 -
     * iptScore, one pixel per frame, tracked in userBarHeight and opponentBarHeight. Those counters
     * persist between frames and are zeroed when fire leaves state 5. With iptScore 30, graph1
     * stops at 30 px and graph2 at 70 px.
     */
    public final void drawScoreBars(Graphics g, int iptScore) {
        // Draws the y axis at x 40 and the baseline at y 190, then limits drawing to the chart
        // area between y 92 and 190.
        g.setClip(0, 0, 176, 208);
        g.setColor(0, 0, 0);
        g.drawLine(40, 110, 40, 200);
        g.drawLine(10, 190, 166, 190);
        // The clip's bottom edge is the baseline. Each bar image is drawn with its top at 190 -
        // height, so only height px of it show and the bar appears to grow upward.
        g.setClip(45, 110 - 18, 100, 100 - 2);

        // bars grow one pixel per frame up to their target height
        if (userBarHeight < iptScore) {
            userBarHeight = userBarHeight + 1;
        }
        if (userBarHeight > iptScore) {
            userBarHeight = iptScore;
        }

        g.drawImage(
                graph1,
                60,
                190 - userBarHeight,
                Graphics.TOP | Graphics.LEFT);

        // The opponent's bar fills what is left of 100 px. With iptScore 65 it grows to 35 px.
        if (opponentBarHeight < 100 - iptScore) {
            opponentBarHeight = opponentBarHeight + 1;
        }
        if (opponentBarHeight > 100 - iptScore) {
            opponentBarHeight = 100 - iptScore;
        }

        // 45 + (110 - 45) is 110, so the opponent bar sits 50 px right of the user bar at x 60.
        g.drawImage(
                graph2,
                45 + (110 - 45),
                190 - opponentBarHeight,
                Graphics.TOP | Graphics.LEFT);

        // The clip is restored to the full screen before the axis labels are drawn outside the
        // chart area.
        g.setClip(0, 0, 176, 208);
        g.setColor(0, 0, 0);
        g.setFont(MainCanvas.boldFont);
        g.drawString("Score", 20, 140, 17);
        g.drawString("(%)", 20, 165, 17);
        g.drawString("User", 70, 194, 17);

        g.drawString("Opponent", 130, 194, 17);
    }

    /**
     * Returns offset..offset+range-1. Taking the remainder before Math.abs keeps the magnitude
     * below range even for Integer.MIN_VALUE. A range of 0 throws ArithmeticException.
     */
    public final int randomValue(int range, int offset) {
        return Math.abs(scoreRandom.nextInt() % range) + offset;
    }

    /**
     * Refills the three parallel pools in the same order, so the k-th question, option set and
     * answer index belong together. Each pool is emptied first, so a refill restores the full set
     * even after changelevel has removed entries.
     */
    public final void populateQuestions() {
        
        // Any questions left over from earlier draws are discarded before the full list is added
        // again.
        if (vec1.size() != 0) {
            vec1.removeAllElements();
        }

        // Question texts in pool order. The position of each text is its link to the option set
        // and answer at the same position in the other two pools.
        vec1.addElement("In which year were the first cricket laws "
                + "drafted?");
        vec1.addElement("The length of the pitch ^is");
        vec1.addElement("In how many ways can ^a batsman " + "gets out?");
        vec1.addElement("The first cricket match was played "
                + "between");
        vec1.addElement("Where was the first official cricket "
                + "match played?");
        vec1.addElement("When was the first official " + "cricket match played?");
        vec1.addElement("The first official test match " + "was played between");
        vec1.addElement("Where was the first ^official test "
                + "match played?");
        vec1.addElement("When was the first ^official test " + "match played?");
        vec1.addElement("Who faced the first ball in an "
                + "official test match?");
        vec1.addElement("Who took the first ^wicket in an "
                + "official test match?");
        vec1.addElement("Who scored the first ^recorded run "
                + "in international cricket?");
        vec1.addElement("The duration of the shortest official "
                + "test match was");
        vec1.addElement("The shortest official test match " + "was played between");
        vec1.addElement("The longest official test match " + "was played between");
        vec1.addElement("The duration of the longest official "
                + "test match was");
        vec1.addElement("The smallest margin of ^victory in an "
                + "official test match is");
        vec1.addElement("The first official ^ODI was " + "played between");
        vec1.addElement("Where was the first ODI played?");
        vec1.addElement("When was the first ODI played?");
        vec1.addElement("Who won the first ODI?");
        vec1.addElement("Who faced the first ball in official " + "one-day cricket?");
        vec1.addElement("The only player who won 4 successive "
                + "Man of the Match awards in ODI");
        vec1.addElement("Who holds the record for playing the "
                + "most no. of successive ODIs?");
        vec1.addElement("How many successive ODIs have Sachin " + "Tendulkar played?");
        vec1.addElement("Who is the only man to score a 100 and "
                + "take 6 wickets in an ODI?");
        vec1.addElement("What was the best bowling performance " + "in an ODI");
        vec1.addElement("Who has the best bowling performance " + "record in an ODI?");

        vec1.addElement("Which Indian cricketer was born in the "
                + "West Indies?");
        vec1.addElement("Where is Chinnaswamy Stadium located?");
        vec1.addElement("Who is Sunil Gavaskar's lone test "
                + "match victim?");
        vec1.addElement("Which county did Farokh Engineer, "
                + "former India Keeper, play for?");
        vec1.addElement("Who was the first Indian cricketer "
                + "to receive the Arjuna Award?");
        vec1.addElement("Who was the first Indian cricketer "
                + "to be kissed on a cricket pitch?");
        vec1.addElement("Who was the first cricket captain to "
                + "win all five tosses in a test series?");
        vec1.addElement("What nickname were umpires Ramaswamy "
                + "and Swaroop Kishen given?");
        vec1.addElement("This test cricketer is also a "
                + "fingerprint and handwriting expert.");
        // Entries keep adding in the same order. A new question must be added at the same position
        // in all three pools to stay aligned.
        vec1.addElement("Who is the only batsman in the world to hit "
                + "six fours in one over?");
        vec1.addElement("The first player to take 100 wickets, and "
                + " hold 100 catches in Test match.");
        vec1.addElement("The only batsman to hit 4 consecutive "
                + "sixes in 4 balls in a Test match.");
        vec1.addElement("Which West Indian batsman was known as "
                + "the 'Master Blaster'?");
        vec1.addElement("Which wicketkeeper captained the team "
                + "on his test debut?");
        vec1.addElement("The first cricketer to take hat-tricks "
                + "in successive test matches is");
        vec1.addElement("What is Michael Bevan's middle name?");
        vec1.addElement("Who was the captain of the Zimbabwe " + "cricket team in 2001?");
        vec1.addElement("How many test wickets did India's Kapil "
                + "Dev take in his career?");
        vec1.addElement("Who was the first Australian bowler " + "to take 400 wickets?");
        vec1.addElement("Which Indian was the first to play 300 " + "ODIs?");
        vec1.addElement("Who will captain the Indian Cricket " + "team for the 2007 World Cup?");

        vec1.addElement("First player to score 150 and more " + "against all the Test "
                + "playing nations.");
        vec1.addElement("Which country was the first to win " + "two World Cup " + "Tournaments?");
        vec1.addElement("When did Pakistan first win the World " + "Cup title?");
        vec1.addElement("Who was the World Cup 1999 Man of the " + "Tournament?");
        vec1.addElement("What is the longest test match victory " + "streak?");
        vec1.addElement("Who won the Inaugural World Cup?");
        vec1.addElement("Cricket legend Don Bradman was born in " + "which city?");
        vec1.addElement("How many wickets did Kumble take in his " + "test debut?");
        vec1.addElement("Who won the 1983 World Cup?");
        vec1.addElement("Who won the 1996 World Cup?");
        vec1.addElement("Who won the 2003 World Cup?");
        vec1.addElement("This team wore a red and black uniform " + "in the 2003 World Cup.");
        vec1.addElement("Where is the Sharjah Stadium?");
        vec1.addElement("Sachin Tendulkar share a huge partnership "
                + "in junior level cricket with");
        vec1.addElement("What was Glenn McGrath's nickname?");
        vec1.addElement("Who won the 2002 Cricket World Cup for " + "the blind?");
        vec1.addElement("The first person to score a century " + "on debut and in his last test match.");

        vec1.addElement("How many runs did Sachin Tendulkar score " + "on his ODI debut?");
        vec1.addElement("Who was the first Indian bowler to claim "
                + "a hat trick in " + "test cricket");
        vec1.addElement("He took 4 catches as a substitute and " + "became the record holder");
        vec1.addElement("How many test wickets did Sunil Gavaskar " + "take in his test career?");
        vec1.addElement("Which team featured for the first time " + "in the 1992, cricket World Cup.");
        vec1.addElement("Was dropped from his team even after " + "scoring a double century.");
        vec1.addElement("This country did not host a World Cup " + "between 1975 and 1999.");
        vec1.addElement("What is Shane Warne's middle name?");
        vec1.addElement("What is Brett Lee's nickmame?");
        vec1.addElement("Who won the first two World Cups?");
        vec1.addElement("Which of these Sri Lankans made a fifty " + "in 17 balls?");
        vec1.addElement("In which year did Sachin Tendulkar make " + "his debut?");
        vec1.addElement("Where was Allan Donald born?");
        vec1.addElement("Which player scored the most centuries " + "during the first 7 World Cups?");
        vec1.addElement("Ricky Ponting is also known as what?");
        vec1.addElement("Who took the first ODI hat-trick?");
        vec1.addElement("In what year was the first ODI played " + "at Sharjah?");
        vec1.addElement("Which two countries played the first tied ODI?");
        vec1.addElement("Which was the first company to sponsor " + "an ODI tournament?");
        vec1.addElement("Which former Sri Lankan Test captain became " + "an ICC referee?");
        vec1.addElement("What is Anil Kumble's nickname?");
        vec1.addElement("What is Sachin Tendulkar's middle name?");
        vec1.addElement("A leg spinner's Off-spin is");

        vec1.addElement("Who is Steve Waugh's brother?");
        vec1.addElement("Which Indian scored a debut century at "
                + "Lords?");
        vec1.addElement("The first three World cups were called");
        vec1.addElement("In test cricket what is Rahul Dravid's "
                + "highest score?");
        vec1.addElement("Who won the world cup in 1999?");
        vec1.addElement("Where did Sourav Ganguly play his first "
                + "test match?");
        vec1.addElement("Which South African cricketer is known " + "as ZULU?");
        vec1.addElement("During a cricket match, how many pieces " + "of wood are there in the ground?");
        vec1
                .addElement("The first player to be dismissed by "
                        + "'hit the ball twice' in 1st class cricket.");
        vec1.addElement("Which player has scored a century in " + "each innings of a 1st class match 8 times?");
        vec1.addElement("Which Indian cricketer took eight catches " + "in the 1996 World Cup?");
        vec1.addElement("Which New Zealand cricketer is nicknamed " + "'The Postman'?");
        vec1.addElement("Who was the first Bangladeshi batsman " + "to score a test hundred");

        // Option sets follow in the same order as the question texts above, four strings each,
        // read by changelevel as tempOpts[0] to tempOpts[3].
        if (vec5.size() != 0) {
            vec5.removeAllElements();
        }

        // Pairs with the first question text. Its stored answer "2" selects "1774".
        vec5.addElement(new String[] { "1888", "1900", "1774", "1790" });
        // Pairs with the second question. Its stored answer "3" selects "22 yards".
        vec5.addElement(new String[] { "21 yards", "23 yards", "21.5 yards",
                "22 yards" });
        vec5.addElement(new String[] { "10", "11", "9", "8" });
        vec5.addElement(new String[] { "USA - Canada", "Eng - Australia",
                "England - India", "Australia - India" });
        vec5.addElement(new String[] { "Washington DC", "New York", "London",
                "Los Angeles" });
        vec5.addElement(new String[] { "1844", "1855", "1866", "1877" });
        vec5.addElement(new String[] { "India - Australia", "Australia - Eng",
                "England and India", "USA and England" });
        vec5.addElement(new String[] { "Melbourne", "Sydney", "Perth", "London" });
        vec5.addElement(new String[] { "1877", "1888", "1899", "1866" });
        vec5.addElement(new String[] { "Charles Bannerman", "Adam Smith",
                "Sir Donald Bradman", "Allan Border" });
        vec5.addElement(new String[] { "Adam Smith", "Allen Hill", "Wasim Akram",
                "David Boon" });
        vec5.addElement(new String[] { "Sir Donald Bradman", "Adam Smith",
                "Charles Bannerman", "Allan Border" });
        vec5.addElement(new String[] { "2 days", "1 day", "75 mins", "155 mins" });
        vec5.addElement(new String[] { "India - Pakistan", "England - W. Indies",
                "India - Australia", "Pakistan - England" });
        vec5.addElement(new String[] { "England - India", "India - Pakistan",
                "England - S. Africa", "S. Africa - India" });
        vec5.addElement(new String[] { "9 days", "5 days", "8 days", "6 days" });
        vec5.addElement(new String[] { "2 runs", "1 run", "3 runs", "5 runs" });
        vec5.addElement(new String[] { "Eng - Australia", "India - Australia",
                "Pakistan - S. Lanka", "England - India" });
        vec5.addElement(new String[] { "Melbourne", "Perth", "Sydney", "Lords" });
        vec5.addElement(new String[] { "1975", "1971", "1977", "1970" });
        vec5.addElement(new String[] { "England", "India", "Australia",
                "New Zealand" });
        vec5.addElement(new String[] { "Geoff Boycott", "Sir Donald Bradman",
                "Clive Lloyd", "Dickybird" });
        vec5.addElement(new String[] { "Sourav Ganguly", "Sachin Tendulkar",
                "Brian Lara", "Mark Waugh" });
        vec5.addElement(new String[] { "Mark Waugh", "Sir Donald Bradman",
                "Sachin Tendulkar", "Lance Klusener" });
        vec5.addElement(new String[] { "180", "185", "170", "190" });
        vec5.addElement(new String[] { "Paul Collingwood", "Sir Donald Bradman",
                "Kapil Dev", "Sourav Ganguly" });
        vec5.addElement(new String[] { "7/25", "7/22", "6/12", "8/19" });
        vec5.addElement(new String[] { "Kapil Dev", "Chaminda Vaas",
                "Shoaib Akhtar", "Wasim Akram" });
        vec5.addElement(new String[] { "Robin Singh", "Vinod Kambli",
                "Virender Sehwag", "Javagal Srinath" });
        vec5.addElement(new String[] { "Indore", "Chennai", "Kanpur", "Bangalore" });
        vec5.addElement(new String[] { "Zaheer Abbas", "Saeed Anwar",
                "Wasim Akram", "Javed Miadad" });
        vec5.addElement(new String[] { "Lancashire", "Australia", "Bangladesh",
                "Pakistan" });
        vec5.addElement(new String[] { "Sunil Gavaskar", "Kapil Dev",
                "Salim Durrani", "Ravi Shastri" });
        vec5.addElement(new String[] { "Kapil Dev", "Abbas Ali Baig",
                "Sourav Ganguly", "Manoj Prabhakar" });
        vec5.addElement(new String[] { "Steve Waugh", "Mansur Ali Pataudi",
                "Sourav Ganguly", "Ricky Ponting" });
        vec5.addElement(new String[] { "Mickey & Donald", "Laurel & Hardy",
                "Benson & Hedges", "Mark & Spencer" });
        vec5.addElement(new String[] { "Sunil Gavaskar", "Kapil Dev",
                "Chandu Sarvate", "Rav Shastri" });
        vec5.addElement(new String[] { "Sandeep Patil", "Sunil Gavaskar",
                "Kapil Dev", "Ravi Shastri" });
        vec5.addElement(new String[] { "Sunil Gavaskar", "Ravi Shastri",
                "Sir Garfield Sobers", "Kapil Dev" });
        vec5.addElement(new String[] { "Kapil Dev", "Sunil Gavaskar",
                "Ravi Shastri", "Sir Garfield Sobers" });
        vec5.addElement(new String[] { "Sir Garfield Sobers", "Viv Richards",
                "Chanderpaul", "Brian Lara" });
        vec5.addElement(new String[] { "Lee Germon", "Nathan Astle",
                "Chris Cairns", "Steven Fleming" });
        vec5.addElement(new String[] { "Shoaib Akhtar", "Wasim Akram", "Kapil Dev",
                "Shane Warne" });
        // Option strings are shown as stored, including any leading space, at x 49 beside the bat.
        vec5.addElement(new String[] { "Mc", "Gowl", "Gwyl", " Gyl" });
        vec5.addElement(new String[] { "Heath Streak", "Andy Flower",
                "Grant Flower", "Morris Odumbe" });
        vec5.addElement(new String[] { "435", "434", "450", "465" });
        vec5.addElement(new String[] { "Glen McGrath", "Brett Lee",  "Steve Waugh",
                "Shane Warne" });
        vec5.addElement(new String[] { "M Azharuddin.", "Sachin Tendulkar",
                "Kapil Dev", "Sourav Ganguly" });
        vec5.addElement(new String[] { "Sachin Tendulkar", "Rahul Dravid",
                "Mohammad Kaif", "Virender Sehwag" });
        vec5.addElement(new String[] { "Sachin Tendulkar", "Sunil Gavaskar",
                "Steve Waugh", "Mark Waugh" });
        vec5.addElement(new String[] { "West Indies", "Australia", "India",
                "England" });
        vec5.addElement(new String[] { "1976", "1996", "1992", "1988" });
        vec5.addElement(new String[] { "Inzamam Ul Haq", "Mark Waugh",
                "Moin Khan", "Lance Klusener" });
        vec5.addElement(new String[] { "12", "14", "18", "16" });
        vec5.addElement(new String[] { "Australia", "West Indies", "England",
                "India" });
        vec5.addElement(new String[] { "Mittagong", "Bowral", "Cootamundra",
                "Sydney" });
        vec5.addElement(new String[] { "Three", "One", "Seven", "None" });
        vec5.addElement(new String[] { "Australia", "West Indies", "India",
                " Pakistan" });
        vec5.addElement(new String[] { "Australia", "Sri Lanka", "India",
                "Pakistan" });
        vec5.addElement(new String[] { "Australia", "West Indies", "India",
                "Pakistan" });
        vec5
                .addElement(new String[] { "Holland", "Canada", "Namibia",
                        "Bangladesh" });
        vec5.addElement(new String[] { "Bangladesh", "Pakistan", "UAE", "India" });
        vec5.addElement(new String[] { "Vinod Kambli", "Amit Bandari",
                "Nayan Mongia", "Sohan Sumit" });
        vec5.addElement(new String[] { "Pigeon", "Punter", "Flock", "Bang" });
        vec5.addElement(new String[] { "India", "South Africa", "Pakistan",
                "England" });
        vec5.addElement(new String[] { "Allan Border", "Ian Chappell",
                "Greg Chappell", "Sunil Gavaskar" });
        vec5.addElement(new String[] { "56", "12", "0", "132" });
        vec5.addElement(new String[] { "J Srinath", "H Singh", "K Dev",
                "A Kumble" });
        vec5.addElement(new String[] { "Jonty Rhodes", "Younis Khan",
                "Ricky Ponting", "Anil Kumble" });
        vec5.addElement(new String[] { "0", "5", "10", "1" });
        vec5.addElement(new String[] { "South Africa", "Kenya", "Canada",
                "Bangladesh" });
        vec5.addElement(new String[] { "David Gower", "Allan Border",
                "Sunil Gavaskar", "Geoffrey Boycott" });
        vec5.addElement(new String[] { "Pakistan", "England", "Australia",
                "Bangladesh" });
        vec5.addElement(new String[] { "Kent", "Kenneth", "Keith", "Karl" });
        vec5.addElement(new String[] { "Proky", "Oswald", "Piggo", "Lilly" });
        vec5.addElement(new String[] { "England", "West Indies", "Australia",
                "India" });
        vec5.addElement(new String[] { "Aravinda De Silva", "Chaminda Vaas",
                "Kumar Sangakarra", "Sanath Jayasuriya" });
        vec5.addElement(new String[] { "1988", "1990", "1987", "1989" });
        vec5.addElement(new String[] { "Bloemfontein", "Kimberly", "Paarl",
                "Port Elizabeth" });
        vec5.addElement(new String[] { "Glenn Turner", "Sachin Tendulkar",
                "Mark Waugh", "Sir Vivian Richards" });
        vec5.addElement(new String[] { "Rockster", "Punter", "Ponts",
                "None of these" });
        vec5.addElement(new String[] { "Joel Garner", "Wasim Akram", "Jalaluddin",
                "Dennis Lillee" });
        vec5.addElement(new String[] { "1987", "1984", "1975", "1979" });
        vec5.addElement(new String[] { "PAK v/s NZL", "ENG v/s AUS",
                "SRL v/s IND", "AUS v/s WI" });
        vec5.addElement(new String[] { "Prudential", "Benson & Hedges",
                "Texaco", "Gillette" });
        vec5.addElement(new String[] { "Bandula Warnapura", "Arjuna Ranatunga",
                "Ranjan Madugalle", "Duleep Mendis" });
        vec5.addElement(new String[] { "Jambo", "Jumbo", "Jampbo", "Kumbie" });
        vec5.addElement(new String[] { "Somesh", "Suresh", "Ramesh", "Kumar" });
        vec5.addElement(new String[] { "Googly", "Chinaman", "Off-Spin",
                "Japaneseman" });
        vec5.addElement(new String[] { "Mark Waugh", "Ben Waugh", "Ricky Ponting",
                "B.Lee" });
        vec5.addElement(new String[] { "Sachin Tendulkar", "Sourav Ganguly",
                "Rahul Dravid", "M. Azharuddin" });
        vec5
                .addElement(new String[] { "Prudential Cups", "Titan Cups",
                        "Sahara Cups", "World Tour" });
        vec5.addElement(new String[] { "217", "210", "189", "198" });
        vec5.addElement(new String[] { "Australia", "South Africa", "India",
                "Pakistan" });
        vec5.addElement(new String[] { "Eden Gardens", "Headingly", "Lords",
                "Sharjah" });
        vec5.addElement(new String[] { "Lance Klusener", "Hansie Cronje",
                "Gary Kirsten", "Allan Donald" });
        vec5.addElement(new String[] { "12", "10", "11", "15" });
        vec5.addElement(new String[] { "P S Wimble", "Anwar Iqbal", "G Rawlins",
                "G B Nicholls" });
        vec5.addElement(new String[] { "Sunil Gavaskar", "Michael Procter",
                "Donald Bradman", "Zaheer Abbas" });
        vec5.addElement(new String[] { "Saba Karim", "Javagal Srinath",
                "Anil Kumble", "S.R. Tendulkar" });
        vec5.addElement(new String[] { "Ken Rutherford", "Nathan Astle",
                "Gavin Larsen", "Stephen Fleming" });
        vec5.addElement(new String[] { "Habibul Bashar", "Aminul Islam",
                "Akram Khan", "Md Ashraful" });

        // Answer indexes follow, one per question in the same order. Each is the zero-based
        // position of the right string in the matching option set.
        if (vec3.size() != 0) {
            vec3.removeAllElements();
        }
        
        // Trace: the first three entries, "2", "3" and "0", mark "1774", "22 yards" and "10" as
        // correct for the first three option sets.
        vec3.addElement("2");
        vec3.addElement("3");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("3");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("3");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("1");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("3");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("3");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("3");
        vec3.addElement("3");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("2");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("1");
        vec3.addElement("3");
        vec3.addElement("0");
        vec3.addElement("3");
        vec3.addElement("3");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("1");
        vec3.addElement("3");
        vec3.addElement("3");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("1");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("1");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("0");
        vec3.addElement("0");
        vec3.addElement("2");
        vec3.addElement("3");
        vec3.addElement("2");
        vec3.addElement("2");
        // Last answer index. It pairs with the last option set and the last question text, closing
        // all three pools at the same position.
        vec3.addElement("1");

    }

}
