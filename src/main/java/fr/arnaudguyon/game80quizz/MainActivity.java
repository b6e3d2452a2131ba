/*
 * Hosts the quiz and holds its state: the shuffled queue of remaining games, score, lives, high
 * score and the Lifebar. A round fragment calls playWinLoseAnimation to update score and lives and
 * show the result overlay, then after a delay calls its end-of-round method. hasNextGame advances
 * the life bar and pops the next game, leading either to gameOver or to the next round type.
 * Rounds cycle from FindTheName to FindTheGame to NameTheGame and back. pushFragment swaps each
 * screen into one holder; the menu calls pressStart, and the game-over screen calls restartMenu.
 */
package fr.arnaudguyon.game80quizz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private static final String STATE_GAMES = "games";
    private static final String STATE_SCORE = "score";
    private static final String STATE_LIVES = "lives";

    /**
     * This count decides game over. The Lifebar keeps its own count only for its colour, and both
     * drop on each lost round.
     */
    private int mLives = 3;

    private Animation mFromRight;
    private Animation mToLeft;
    private Animation mFadeIn;
    private Animation mFadeOut;

    private Lifebar mLifeBar;

    private Database mDatabase;
    private ArrayList<Game> mGames;

    private int mScore;
    private int mHighScore = 0;
    /**
     * Number of games in the queue at the start of a session, used as the length of the life bar.
     */
    private int mMaxScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        mLifeBar = (Lifebar) findViewById(R.id.lifebarView);
        mLifeBar.setVisibility(View.INVISIBLE);

        mHighScore = Prefs.getHighScore(this);

        mDatabase = new Database();

        if (savedInstanceState == null) {
            mGames = mDatabase.getRandomGames();
            mMaxScore = mGames.size();
            Log.i(TAG, "" + mGames.size() + " Games in the database");

            // Menu
            MenuFragment menuFragment = MenuFragment.createInstance(0, mHighScore);
            pushFragment(menuFragment, false);
        } else {
            // A recreated activity goes on with the saved game; the fragment manager restores the
            // current screen.
            mGames = Game.fromJsonArray(savedInstanceState.getString(STATE_GAMES));
            // On recreation this counts the full game list from a new Database, not the saved
            // queue.
            mMaxScore = mDatabase.getGames().size();
            mScore = savedInstanceState.getInt(STATE_SCORE);
            mLives = savedInstanceState.getInt(STATE_LIVES);
        }

        // The mask is only shown during the result animation.
        findViewById(R.id.maskView).setVisibility(View.INVISIBLE);
    }

    /**
     * Resets the bar to mMaxScore steps and opens the first round with the first queued game that
     * has a screenshot.
     */
    void pressStart() {
        mLifeBar.restart(mMaxScore);
        createFindTheNameFragment(getNextGame(1));
        mLifeBar.setVisibility(View.VISIBLE);
    }

    public void endOfFindTheGame(boolean success) {
        Game nextGame = hasNextGame(success);
        if (nextGame != null) {
            createNameTheGameFragment(nextGame);
        }
    }

    @Deprecated
    public void endOfGuessPlatform(boolean success) {
        Game nextGame = hasNextGame(success);
        if (nextGame != null) {
            createNameTheGameFragment(nextGame);
        }
    }

    public void endOfNameTheGame(boolean success) {
        Game nextGame = hasNextGame(success);
        if (nextGame != null) {
            createFindTheNameFragment(nextGame);
        }
    }

    public void endOfFindTheName(boolean success) {
        Game nextGame = hasNextGame(success);
        if (nextGame != null) {
            createFindTheGameFragment(nextGame);
        }
    }


    /**
     * Besides returning the next game, this advances the life bar and calls gameOver when the
     * queue is empty or no life remains. Callers open the next round only when it returns
     * non-null.
     */
    private Game hasNextGame(boolean success) {
        if (success) {
            mLifeBar.win();
        } else {
            mLifeBar.lose();
        }

        Game nextGame = getNextGame(1);
        // mLives has already been lowered by playWinLoseAnimation, which the shown rounds call
        // before their delayed end callback. So with three lives, the third loss ends the game
        // here.
        if ((nextGame == null) || (mLives <= 0)) {
            gameOver();
            return null;
        } else {
            return nextGame;
        }
    }

    /**
     * Any positive score counts as a win, and 0 is a loss that costs a life. With 30 points added
     * to 100, the panel reads "+30", a blank line, then "= 130".
     */
    public void playWinLoseAnimation(int score) {
        final boolean success = (score > 0);
        mScore += score;
        if (!success) {
            mLives--;
        }
        final View maskView = findViewById(R.id.maskView);
        final View view = findViewById(success ? R.id.winView : R.id.loseView);
        TextView scoreView = (TextView) view.findViewById(R.id.subScoreView);
        scoreView.setText("+" + score + "\n\n= " + mScore);
        // The animation objects are shared between calls, so each call installs a new listener for
        // this call's panel. They are loaded in onResume, so this must run after the activity has
        // resumed.
        mFromRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel stays two seconds after sliding in, then slides out to the left while
                // the mask fades. The panel is set GONE only when the slide-out ends.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mToLeft.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                view.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        view.startAnimation(mToLeft);
                        maskView.startAnimation(mFadeOut);
                    }
                }, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(mFromRight);
        view.setVisibility(View.VISIBLE);

        maskView.startAnimation(mFadeIn);
        maskView.setVisibility(View.VISIBLE);
    }


    private void createNameTheGameFragment(final Game game) {
        NameTheGameFragment nameTheGameFragment = NameTheGameFragment.createInstance(game);
        pushFragment(nameTheGameFragment, true);
    }

    private void createFindTheGameFragment(final Game correctGame) {
        FindTheGameFragment findTheGameFragment = FindTheGameFragment.createInstance(correctGame, mDatabase);
        pushFragment(findTheGameFragment, true);
    }

    private void createFindTheNameFragment(final Game game) {
        FindTheNameFragment findTheNameFragment = FindTheNameFragment.createInstance(game, mDatabase);
        pushFragment(findTheNameFragment, true);
    }


    /**
     * Pops games from the front of the queue and drops any that cannot supply nbScreenshots
     * screenshots, so skipped games are gone for the session. Returns null once the queue is
     * empty.
     */
    private Game getNextGame(int nbScreenshots) {
        while (!mGames.isEmpty()) {
            Game game = mGames.get(0);
            mGames.remove(0);
            if (game.getRandomScreenshots(nbScreenshots).size() >= nbScreenshots) {
                return game;
            }
        }
        return null;
    }

    private void pushFragment(Fragment fragment, boolean animate) {
        // No transaction is committed while the activity is finishing.
        if (!isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (animate) {
                // Enter, exit, pop-enter and pop-exit all use the same slide pair.
                fragmentTransaction.setCustomAnimations(R.anim.from_right, R.anim.to_left, R.anim.from_right, R.anim.to_left);
            }
            fragmentTransaction.replace(R.id.fragmentHolder, fragment);
            fragmentTransaction.commit();
        }
    }

    private void gameOver() {
        mLifeBar.setVisibility(View.INVISIBLE);
        // success means at least one life is left, and perfect means none was lost. Ending with 3
        // lives sets both flags; ending with 1 life sets only success.
        GameOverFragment gameOverFragment = GameOverFragment.createInstance(mScore, (mLives > 0), (mLives == 3));
        pushFragment(gameOverFragment, true);
    }

    public void restartMenu() {
        // Kept so the menu can still show the score of the game just ended after mScore is reset.
        int previousScore = mScore;
        if (mScore > mHighScore) {
            mHighScore = mScore;
            Prefs.setHighScore(this, mHighScore);
        }
        mGames = mDatabase.getRandomGames();
        mScore = 0;
        mLives = 3;
        MenuFragment menuFragment = MenuFragment.createInstance(previousScore, mHighScore);
        pushFragment(menuFragment, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the remaining queue, score and lives are saved here; the life bar saves its own
        // drawing state.
        outState.putString(STATE_GAMES, Game.toJson(mGames));
        outState.putInt(STATE_SCORE, mScore);
        outState.putInt(STATE_LIVES, mLives);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loaded on each resume, and playWinLoseAnimation depends on them. fillAfter makes the
        // mask keep its final alpha when a fade ends.
        mFromRight = AnimationUtils.loadAnimation(this, R.anim.from_right);
        mToLeft = AnimationUtils.loadAnimation(this, R.anim.to_left);
        mFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        mFadeIn.setFillAfter(true);
        mFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        mFadeOut.setFillAfter(true);
    }
}
