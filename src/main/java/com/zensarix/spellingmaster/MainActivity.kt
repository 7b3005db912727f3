/*
 * Runs a timed, multi-level spelling quiz in which the player picks one of four spellings per
 * question, with coins, sounds and ads around it. Start-up reads the saved level, coin count and
 * question position from shared preferences and copies them into the live fields. It then loads
 * the question list and shows the question at that position, so these steps must run in that
 * order. A tap is graded in onClick, the options are locked, and a delayed handler moves on to the
 * next question, which setQuestion shows and saves. Every fifth question, checkLevelEnd opens a
 * pass or fail dialog whose buttons rewind or advance mCurrentPosition and questionNumber and
 * restart the countdown. Coins pay for extra time, for hiding two options and for skipping a
 * failed level, and a rewarded ad is offered when coins run short.
 */
package com.zensarix.spellingmaster

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.View.inflate
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zensarix.spellingmaster.databinding.ActivityMainBinding

import unnamed.Question
import unnamed.levelMain

/**
 * Serves as the click listener for the four option views only; every other button gets its own
 * lambda in onCreate.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Questions in play order, filled in onCreate from levelMain. mCurrentPosition is a 1-based
     * index into it, so question N sits at index N - 1.
     */
    var mQuestionList: ArrayList<Question>? = null
    /**
     * Released and recreated on each correct highlight in rightOptionView and
     * rightOptionViewforWrong, so only the latest player is held; onDestroy releases the last one.
     */
    var correctSound: MediaPlayer? = null
    private var clicksound: MediaPlayer? = null
    private var MainMusic: MediaPlayer? = null
    lateinit var binding: ActivityMainBinding
    private var mSelectedOptionView: Int = 0;
    /**
     * Correct answers since the last reset. It is set back to 0 by the try-again, next, paid skip
     * and reset buttons. It is not saved, so after a restart mid-level it counts only the answers
     * given since then. checkLevelEnd passes a level at 3 or more, and the dialogs show it times
     * 20, so 4 right reads 80.
     */
    var rightScores: Int = 0;
    /**
     * 1-based position of the current question in mQuestionList, restored by updateViews and saved
     * by every setQuestion. Positions 5, 10 and so on up to 190 each end a level.
     */
    var mCurrentPosition = 1;
    private var wrongScores = 5;
    /**
     * Level number shown as "Level N". It is kept apart from mCurrentPosition and set again only
     * by updateViews, myLevel, tryingAgain and the two resets to question 1.
     */
    private var questionNumber = 1
    /**
     * Staging value read by loadData and copied into questionNumber by updateViews; nothing else
     * reads it.
     */
    var savedLevel: Int = 0
    /**
     * Preference file name and keys. Changing any of these strings makes earlier saved progress
     * unreadable, so loadData falls back to its defaults.
     */
    private var SHARED_PREFS = "sharedPrefs"
    private var LEVEL = "text"
    private var coins = "coins"
    private var POSITION = "text1"
    /**
     * Live coin balance. 600 is the opening amount and also loadData's default. Prices are 30 for
     * a fresh countdown, 60 for hiding two options and 120 to skip a failed level, and a correct
     * answer that moves on adds 5.
     */
    var myCoins = 600
    /**
     * Staging values from loadData, copied into myCoins and mCurrentPosition by updateViews.
     */
    var loadCoins = 600
    var myPosition = 1


    /**
     * Full length of one countdown, 60 seconds. startTimer, resetTimer and the progress bar all
     * count from this value.
     */
    var time_in_milliseconds: Long = 60000
    /**
     * Milliseconds already used on the current countdown. Restarting with startTimer(pauseOffSet)
     * resumes where it stopped rather than starting from 60 seconds again.
     */
    var pauseOffSet = 0L
    private val addedTime = 20000L
    /**
     * The running countdown. startTimer cancels it before replacing it, pauseTimer cancels it but
     * keeps the reference, and resetTimer cancels and clears it.
     */
    private var countdown_timer: CountDownTimer? = null

    /**
     * Reassigned on each setQuestion and, being lateinit, must not be read before the first
     * question is shown.
     */
    lateinit var animation: Animation

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding has to exist before updateViews and setQuestion, which write straight into its
        // views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.showAds.setOnClickListener {
            theAds()
        }
        //ads

        val context: Context = this@MainActivity
        // Initialises the ads SDK before the banner request below.
        MobileAds.initialize(context)
        val adRequest = AdRequest.Builder().build()


        binding.adView.loadAd(adRequest)

        // loadData must run before updateViews, which copies what it read into the live fields.
        // Both must run before setQuestion, which saves those fields straight back.
        loadData()
        updateViews()

//      Colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.downcolor)
            window.statusBarColor = resources.getColor(R.color.topcolor)
        }


        // Hides the navigation bar in sticky immersive mode and adds the full-screen flag for the
        // status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)


//    mainMusic
        MainMusic = MediaPlayer.create(context, R.raw.starting)
        MainMusic?.start()
        // Loops for the whole screen. It is paused by the pause menu and by onPause, started
        // again in onResume and by every button in the menu, and released in onDestroy.
        MainMusic!!.isLooping = true
        MainMusic?.setVolume(0.3f, 0.3f)


//    timer,progressbar and resetingtimer
        mQuestionList = levelMain.getquestion()
        setQuestion()
        // pauseOffSet is still 0 on a fresh instance, so the first question gets the full 60
        // seconds.
        startTimer(pauseOffSet)
        updateProgressBar()
        binding.clocktimer.setOnClickListener {
            // A fresh countdown costs 30 coins; with fewer, the earn-coins dialog opens and
            // nothing is charged. Example: 600 becomes 570.
            if (myCoins < 30) {
                addingMorecoins()
            } else {
                // Reset first so that pauseOffSet goes back to 0. startTimer(pauseOffSet) then
                // grants a fresh 60 seconds.
                resetTimer()
                startTimer(pauseOffSet)
                myCoins -= 30
                binding.coin.text = "${myCoins}"
            }


        }
//    deleteSome
        binding.deleteSome.setOnClickListener {

            // Hiding two options costs 60 coins, so 600 becomes 540. The button stays disabled
            // until the delayed advance in rightOptionView or rightOptionViewforWrong re-enables
            // it, which allows one use per question.
            if (myCoins < 60) {
                addingMorecoins()
            } else {
                binding.deleteSome.isEnabled = false
                removingOptions()
                myCoins -= 60
                binding.coin.text = "${myCoins}"

            }

        }
        // coinM3, the coin counter and the plus icon all open the same earn-coins dialog.
        binding.coinM3.setOnClickListener {
            addingMorecoins()
        }
        binding.coin.setOnClickListener {
            addingMorecoins()
        }
        binding.plus.setOnClickListener {
            addingMorecoins()
        }
//    home
        binding.homehome.setOnClickListener {
            // Home is started on top without finishing this activity. The resulting onPause opens
            // the pause menu here, so coming back lands on it.
            val intent = Intent(this@MainActivity, Home::class.java)
            startActivity(intent)
        }
//    pause
        binding.pause.setOnClickListener {
            // Opening the menu stops the countdown and the music. Resume and back both continue
            // from pauseOffSet, reset restarts level 1 with a full 60 seconds, and exit finishes
            // this activity and those below it in the task.
            pauseTimer()
            clicksound()
            MainMusic?.pause()
            val view = inflate(this@MainActivity, R.layout.menu, null)

            val builder = AlertDialog.Builder(this@MainActivity)
            builder.setView(view)
            val dialog = builder.create()
            // Not cancellable, so the countdown only restarts through one of the menu's buttons.
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val resume = view.findViewById<ImageView>(R.id.resume)
            resume.setOnClickListener {
                MainMusic?.start()
                clicksound()
                startTimer(pauseOffSet)
                dialog.dismiss()
            }
            val reset = view.findViewById<ImageView>(R.id.reset)
            // resetTimer runs before startTimer so that pauseOffSet is 0. Position and level
            // return to 1 while coins are kept, and hiding the four coin icons undoes the coinM3
            // visibility set when a reward is earned.
            reset.setOnClickListener {
                MainMusic?.start()
                clicksound()
                resetTimer()
                startTimer(pauseOffSet)
                rightScores = 0
                mCurrentPosition = 1
                questionNumber = 1
                binding.questionNumber.text = "Level 1"
                binding.coinM1.visibility = View.INVISIBLE
                binding.coinM2.visibility = View.INVISIBLE
                binding.coinM3.visibility = View.INVISIBLE
                binding.coinM4.visibility = View.INVISIBLE
                setQuestion()
                dialog.dismiss()
            }
            val exit = view.findViewById<ImageView>(R.id.exit)
            exit.setOnClickListener {
                MainMusic?.start()
                clicksound()
                finishAffinity()
            }
            val back = view.findViewById<ImageView>(R.id.backs)
            back.setOnClickListener {
                MainMusic?.start()
                clicksound()
                startTimer(pauseOffSet)
                dialog.dismiss()
            }

            dialog.show()

        }
//    Options
        binding.optionOne.setOnClickListener(this)
        binding.optionTwo.setOnClickListener(this)
        binding.optionThree.setOnClickListener(this)
        binding.optionFour.setOnClickListener(this)


    }

//END

    fun saveData() {
        // Called from setQuestion, so progress is written every time a new question appears, and
        // by RewardListener when a reward lands. An app that is killed mid-level reopens on the
        // last question shown, with the coins held at that time.
        val sharedPreferences: SharedPreferences =
            getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Writes level, coins and position under their three keys. apply writes asynchronously, so
        // the call returns before the data reaches storage. Coins spent after a setQuestion call
        // are stored only by the next save.
        editor.putInt(LEVEL, questionNumber)
        editor.putInt(coins, myCoins)
        editor.putInt(POSITION, mCurrentPosition)
        editor.apply()
        Log.d("ContentValues", "THIS IS SAVE DATA")
    }
    private fun loadData() {
        // Falls back to level 1, 600 coins and position 1 when nothing has been saved yet. It
        // fills only the staging fields and leaves the live ones to updateViews.
        val sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE)
        savedLevel = sharedPreferences.getInt(LEVEL, 1)
        loadCoins = sharedPreferences.getInt(coins, 600)
        myPosition = sharedPreferences.getInt(POSITION, 1)
        Log.d("ContentValues", "THIS IS LOAD DATA")
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        // Copies the staged values into the live fields and the labels; onCreate calls it once,
        // right after loadData.
        mCurrentPosition = myPosition
        questionNumber = savedLevel
        myCoins = loadCoins
        binding.questionNumber.text = "Level $questionNumber"
        binding.coin.text = "$myCoins"
        Log.d("ContentValues", "THIS IS UPDATE DATA")
    }

    /**
     * Re-enables all four options and gives each its own unmarked background, clearing any correct
     * or wrong highlight. It leaves isClickable alone; callers set it to true for a new question
     * or to false after an answer.
     */
    private fun defaultOptionView() {
        binding.optionOne.isEnabled = true
        binding.optionTwo.isEnabled = true
        binding.optionThree.isEnabled = true
        binding.optionFour.isEnabled = true
        binding.optionOne.background = resources.getDrawable(R.drawable.firstoption)
        binding.optionTwo.background = resources.getDrawable(R.drawable.secondoption)
        binding.optionThree.background = resources.getDrawable(R.drawable.thirdoption)
        binding.optionFour.background = resources.getDrawable(R.drawable.fourthoption)
    }



    @SuppressLint("SetTextI18n")
    private fun setQuestion() {
        // Shows all four options again, since removingOptions may have hidden two on the previous
        // question.
        binding.optionOne.visibility = View.VISIBLE
        binding.optionTwo.visibility = View.VISIBLE
        binding.optionThree.visibility = View.VISIBLE
        binding.optionFour.visibility = View.VISIBLE
        binding.coin.text = "${myCoins}"


        defaultOptionView()
        // Position 1 reads index 0. The save happens here with the values in effect when the
        // question appears, which is why the 5-coin reward is added before this call.
        val question = mQuestionList!![mCurrentPosition - 1]
        saveData()
        binding.optionOne.text = question.getOption_one()
        binding.optionTwo.text = question.getOption_two()
        binding.optionThree.text = question.getOption_three()
        binding.optionFour.text = question.getOption_four()
        binding.optionOne.isClickable = true
        binding.optionTwo.isClickable = true
        binding.optionThree.isClickable = true
        binding.optionFour.isClickable = true



        // One Animation object drives all four options, so they bounce in step.
        animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        val interpolator: Interpolator = myBounceInterpolator(0.1, 20.0)
        animation.interpolator = interpolator
        binding.optionOne.startAnimation(animation)
        binding.optionTwo.startAnimation(animation)
        binding.optionThree.startAnimation(animation)
        binding.optionFour.startAnimation(animation)
        animation.repeatCount = 1

        binding.questionNumber.text = "Level $questionNumber"


    }

    override fun onClick(v: View?) {
        // The question is read before any branch. Grading compares its correct answer with the
        // text shown on the tapped option. checkLevelEnd runs at once in both outcomes, while
        // mCurrentPosition still points at the answered question; the move to the next question
        // comes 1.2 s later after a right answer and 1.9 s later after a wrong one.
        val question = mQuestionList?.get(mCurrentPosition - 1)

        when (v?.id) {
            R.id.option_One -> {
                clicksound()
                // The correct answer is counted before checkLevelEnd reads rightScores, so the
                // fifth answer of a level is included in the pass test.
                if (question!!.getCorrectAnswer() == binding.optionOne.text) {
                    rightScores++
                    rightOptionView(binding.optionOne, 1)
                    checkLevelEnd()
                } else {
                    // A wrong answer is not counted, but play still moves on: the right option is
                    // revealed, then the next question follows with no coins.
                    wrongOptionView(binding.optionOne, 1)
                    checkLevelEnd()
                }

            }
            R.id.option_two -> {
                clicksound()
                if (question!!.getCorrectAnswer() == binding.optionTwo.text) {
                    rightScores++
                    rightOptionView(binding.optionTwo, 1)
                    checkLevelEnd()
                } else {
                    wrongOptionView(binding.optionTwo, 1)
                    checkLevelEnd()
                }

            }
            R.id.option_Three -> {
                clicksound()
                if (question!!.getCorrectAnswer() == binding.optionThree.text) {
                    rightScores++;
                    rightOptionView(binding.optionThree, 1)
                    checkLevelEnd()
                } else {
                    wrongOptionView(binding.optionThree, 1)
                    checkLevelEnd()

                }

            }
            R.id.option_Four -> {
                clicksound()
                if (question!!.getCorrectAnswer() == binding.optionFour.text) {
                    rightScores++;
                    rightOptionView(binding.optionFour, 1)
                    checkLevelEnd()
                } else {
                    wrongOptionView(binding.optionFour, 1)
                    checkLevelEnd()

                }

            }
        }
    }

    /**
     * Marks iV as correct, plays the coin animation and sound, and locks all options. After 1200
     * ms it either moves to the next question or, at the end of the list, shows congratulations.
     */
    private fun rightOptionView(iV: TextView, selectedViewNum: Int) {
        celebration()
        correctSound?.release()
        correctSound = MediaPlayer.create(this, R.raw.correct)
        correctSound?.start()
        correctSound?.setVolume(0.08f, 0.08f)
        // defaultOptionView re-enables every option and clears the highlights. Setting isClickable
        // to false afterwards is what blocks a second tap until the next setQuestion.
        defaultOptionView()
        binding.optionOne.isClickable = false
        binding.optionTwo.isClickable = false
        binding.optionThree.isClickable = false
        binding.optionFour.isClickable = false
        mSelectedOptionView = selectedViewNum
        iV.background = resources.getDrawable(R.drawable.correct)

        // The 5-coin reward is given only when moving to a further question. Answering the last
        // question correctly leads to congratulations without the 5 coins.
        Handler().postDelayed({
            if (mCurrentPosition < mQuestionList!!.size) {
                mCurrentPosition += 1
                binding.deleteSome.isEnabled = true
                myCoins += 5
                setQuestion()
            } else {

                congratulations()
            }
        }, 1200)

    }
    /**
     * Works like rightOptionView but without the coin animation or the 5 coins. It runs only after
     * a wrong answer, to show the right spelling before moving on.
     */
    private fun rightOptionViewforWrong(iV: TextView, selectedViewNum: Int) {
        correctSound?.release()
        correctSound = MediaPlayer.create(this, R.raw.correct)
        correctSound?.start()
        correctSound?.setVolume(0.08f, 0.08f)
        defaultOptionView()
        binding.optionOne.isClickable = false
        binding.optionTwo.isClickable = false
        binding.optionThree.isClickable = false
        binding.optionFour.isClickable = false
        mSelectedOptionView = selectedViewNum
        iV.background = resources.getDrawable(R.drawable.correct)

        Handler().postDelayed({
            if (mCurrentPosition < mQuestionList!!.size) {
                mCurrentPosition += 1
                binding.deleteSome.isEnabled = true
                setQuestion()
            } else {

                congratulations()
            }
        }, 1200)

    }



    /**
     * Shown by checkLevelEnd when a level ends with at least 3 correct. Try again replays the
     * level from its first question, and next keeps the position and recomputes the level with
     * myLevel. Both give a full 60-second countdown and clear rightScores.
     */
    fun levelComplete() {
        pauseTimer()
        val context: Context = this@MainActivity
        val alertLayout = inflate(context, R.layout.level_complete, null)
        val correctAnswer = alertLayout.findViewById<TextView>(R.id.correctAnswer)
        // Score out of 100 for the level's five questions; 3 right shows 60.
        correctAnswer.text = "${rightScores * 20}"
        val alert = AlertDialog.Builder(context)
        alert.setView(alertLayout)
        val dialog = alert.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tryAgain = alertLayout.findViewById<ImageView>(R.id.tryAgain)
        tryAgain.setOnClickListener {
            tryingAgain()
            dialog.dismiss()
            resetTimer()
            // resetTimer must come first, because it zeroes pauseOffSet and
            // startTimer(pauseOffSet) then grants the full 60 seconds.
            startTimer(pauseOffSet)
            rightScores = 0

        }
        val next = alertLayout.findViewById<ImageView>(R.id.next)
        next.setOnClickListener {
            // By the time next is tapped, the delayed advance has usually moved mCurrentPosition
            // on, for example from 5 to 6, so myLevel yields level 2. setQuestion then redraws
            // that question and saves the new level.
            myLevel()
            dialog.dismiss()
            resetTimer()
            startTimer(pauseOffSet)
            rightScores = 0
            setQuestion()
        }
        dialog.show()
    }

    /**
     * Shown when a level ends with 2 or fewer correct. Try again rewinds as in levelComplete. Skip
     * costs 120 coins and then carries on from the current position the way next does.
     */
    fun levelFailed() {
        pauseTimer()
        val context: Context = this@MainActivity
        val alertLayout = inflate(context, R.layout.level_completebutfailed, null)
        val correctAnswer = alertLayout.findViewById<TextView>(R.id.correctAnswer)

        correctAnswer.text = "${rightScores * 20}"
        val alert = AlertDialog.Builder(context)
        alert.setView(alertLayout)
        val dialog = alert.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tryAgain = alertLayout.findViewById<ImageView>(R.id.tryAgain)
        tryAgain.setOnClickListener {
            tryingAgain()
            dialog.dismiss()
            resetTimer()
            startTimer(pauseOffSet)
            rightScores = 0

        }
        val skipLevel = alertLayout.findViewById<ImageView>(R.id.skipleve)
        skipLevel.setOnClickListener {
            // Below 120 coins the dialog still closes, the earn-coins dialog opens instead and the
            // level is not skipped; that dialog's buttons restart the countdown.
            if (myCoins < 120) {
                addingMorecoins()
            } else {
                myLevel()
                resetTimer()
                startTimer(pauseOffSet)
                rightScores = 0
                setQuestion()
                // Deducted after setQuestion has saved, so storage keeps the pre-skip amount until
                // the next save. Example: 600 is stored while 480 is shown.
                myCoins -= 120
                binding.coin.text = "${myCoins}"
            }
            dialog.dismiss()


        }
        dialog.show()
    }



    /**
     * Ends the question list. Home starts Home without dismissing the dialog, and reset returns to
     * question 1 and level 1 with a fresh countdown, keeping the coins.
     */
    fun congratulations() {
        pauseTimer()
        val context: Context = this@MainActivity
        val alertLayout = inflate(context, R.layout.congratulations, null)
        val correctAnswer = alertLayout.findViewById<TextView>(R.id.correctAnswer)
        correctAnswer.text = "${rightScores * 20}"
        val alert = AlertDialog.Builder(context)
        alert.setView(alertLayout)
        val dialog = alert.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val next = alertLayout.findViewById<ImageView>(R.id.home)
        next.setOnClickListener {
            val intent = Intent(this@MainActivity, Home::class.java)
            startActivity(intent)
        }
        val reset = alertLayout.findViewById<ImageView>(R.id.reset)
        reset.setOnClickListener {
            dialog.dismiss()
            resetTimer()
            startTimer(pauseOffSet)
            rightScores = 0
            mCurrentPosition = 1
            questionNumber = 1
            setQuestion()

        }
        dialog.show()
    }

    private fun showingTheAnswer() {
        val question = mQuestionList!![mCurrentPosition - 1]

        if (question.getCorrectAnswer() == binding.optionOne.text) {
            rightOptionView(binding.optionOne, 1)
        }
        if (question.getCorrectAnswer() == binding.optionTwo.text) {
            rightOptionView(binding.optionTwo, 2)
        }
        if (question.getCorrectAnswer() == binding.optionThree.text) {
            rightOptionView(binding.optionThree, 3)
        }
        if (question.getCorrectAnswer() == binding.optionFour.text) {
            rightOptionView(binding.optionFour, 4)
        }

    }

    private fun showingTheAnswerForWrong() {
        // Finds the option that holds the correct spelling and highlights it through
        // rightOptionViewforWrong, whose delayed step then moves on. The number passed is that
        // option's place, 1 to 4.
        val question = mQuestionList!![mCurrentPosition - 1]

        if (question.getCorrectAnswer() == binding.optionOne.text) {
            rightOptionViewforWrong(binding.optionOne, 1)
        }
        if (question.getCorrectAnswer() == binding.optionTwo.text) {
            rightOptionViewforWrong(binding.optionTwo, 2)
        }
        if (question.getCorrectAnswer() == binding.optionThree.text) {
            rightOptionViewforWrong(binding.optionThree, 3)
        }
        if (question.getCorrectAnswer() == binding.optionFour.text) {
            rightOptionViewforWrong(binding.optionFour, 4)
        }

    }

    /**
     * Marks iV as wrong and locks all options. The correct option is revealed 700 ms later, and
     * its own 1200 ms delay then leads to the next question.
     */
    private fun wrongOptionView(iV: TextView, selectedViewNum: Int) {
        defaultOptionView()
        binding.optionOne.isClickable = false
        binding.optionTwo.isClickable = false
        binding.optionThree.isClickable = false
        binding.optionFour.isClickable = false
        mSelectedOptionView = selectedViewNum
        iV.background = resources.getDrawable(R.drawable.wrong)
        Handler().postDelayed({
            showingTheAnswerForWrong()
        }, 700)
    }

    // The ranges include the first question of the next level, since the
    // position has usually moved on by the time the dialog is answered
    private fun tryingAgain() {
        // Rewinds to the first question of the level and sets its number. The ranges overlap at
        // their ends and the first matching branch wins: position 6 rewinds to 1 (level 1), and 11
        // rewinds to 6 (level 2). A position outside 1 to 191 matches nothing, so neither the
        // state nor the question changes.
        if (1 <= mCurrentPosition && 6 >= mCurrentPosition) {
            mCurrentPosition = 1
            questionNumber = 1
            setQuestion()
        } else if (6 <= mCurrentPosition && 11 >= mCurrentPosition) {
            mCurrentPosition = 6
            questionNumber = 2
            setQuestion()
        } else if (11 <= mCurrentPosition && 16 >= mCurrentPosition) {
            mCurrentPosition = 11
            questionNumber = 3
            setQuestion()
        } else if (16 <= mCurrentPosition && 21 >= mCurrentPosition) {
            mCurrentPosition = 16
            questionNumber = 4
            setQuestion()
        } else if (21 <= mCurrentPosition && 26 >= mCurrentPosition) {
            mCurrentPosition = 21
            questionNumber = 5
            setQuestion()
        } else if (26 <= mCurrentPosition && 31 >= mCurrentPosition) {
            mCurrentPosition = 26
            questionNumber = 6
            setQuestion()
        } else if (31 <= mCurrentPosition && 36 >= mCurrentPosition) {
            mCurrentPosition = 31
            questionNumber = 7
            setQuestion()
        } else if (36 <= mCurrentPosition && 41 >= mCurrentPosition) {
            mCurrentPosition = 36
            questionNumber = 8
            setQuestion()
        } else if (41 <= mCurrentPosition && 46 >= mCurrentPosition) {
            mCurrentPosition = 41
            questionNumber = 9
            setQuestion()
        } else if (46 <= mCurrentPosition && 51 >= mCurrentPosition) {
            mCurrentPosition = 46
            questionNumber = 10
            setQuestion()
        } else if (51 <= mCurrentPosition && 56 >= mCurrentPosition) {
            mCurrentPosition = 51
            questionNumber = 11
            setQuestion()
        } else if (56 <= mCurrentPosition && 61 >= mCurrentPosition) {
            mCurrentPosition = 56
            questionNumber = 12
            setQuestion()
        } else if (61 <= mCurrentPosition && 66 >= mCurrentPosition) {
            mCurrentPosition = 61
            questionNumber = 13
            setQuestion()
        } else if (66 <= mCurrentPosition && 71 >= mCurrentPosition) {
            mCurrentPosition = 66
            questionNumber = 14
            setQuestion()
        } else if (71 <= mCurrentPosition && 76 >= mCurrentPosition) {
            mCurrentPosition = 71
            questionNumber = 15
            setQuestion()
        } else if (76 <= mCurrentPosition && 81 >= mCurrentPosition) {
            mCurrentPosition = 76
            questionNumber = 16
            setQuestion()
        } else if (81 <= mCurrentPosition && 86 >= mCurrentPosition) {
            mCurrentPosition = 81
            questionNumber = 17
            setQuestion()
        } else if (86 <= mCurrentPosition && 91 >= mCurrentPosition) {
            mCurrentPosition = 86
            questionNumber = 18
            setQuestion()
        } else if (91 <= mCurrentPosition && 96 >= mCurrentPosition) {
            mCurrentPosition = 91
            questionNumber = 19
            setQuestion()
        } else if (96 <= mCurrentPosition && 101 >= mCurrentPosition) {
            mCurrentPosition = 96
            questionNumber = 20
            setQuestion()
        } else if (101 <= mCurrentPosition && 106 >= mCurrentPosition) {
            mCurrentPosition = 101
            questionNumber = 21
            setQuestion()
        } else if (106 <= mCurrentPosition && 111 >= mCurrentPosition) {
            mCurrentPosition = 106
            questionNumber = 22
            setQuestion()
        } else if (111 <= mCurrentPosition && 116 >= mCurrentPosition) {
            mCurrentPosition = 111
            questionNumber = 23
            setQuestion()
        } else if (116 <= mCurrentPosition && 121 >= mCurrentPosition) {
            mCurrentPosition = 116
            questionNumber = 24
            setQuestion()
        } else if (121 <= mCurrentPosition && 126 >= mCurrentPosition) {
            mCurrentPosition = 121
            questionNumber = 25
            setQuestion()
        } else if (126 <= mCurrentPosition && 131 >= mCurrentPosition) {
            mCurrentPosition = 126
            questionNumber = 26
            setQuestion()
        } else if (131 <= mCurrentPosition && 136 >= mCurrentPosition) {
            mCurrentPosition = 131
            questionNumber = 27
            setQuestion()
        } else if (136 <= mCurrentPosition && 141 >= mCurrentPosition) {
            mCurrentPosition = 136
            questionNumber = 28
            setQuestion()
        } else if (141 <= mCurrentPosition && 146 >= mCurrentPosition) {
            mCurrentPosition = 141
            questionNumber = 29
            setQuestion()
        } else if (146 <= mCurrentPosition && 151 >= mCurrentPosition) {
            mCurrentPosition = 146
            questionNumber = 30
            setQuestion()
        } else if (151 <= mCurrentPosition && 156 >= mCurrentPosition) {
            mCurrentPosition = 151
            questionNumber = 31
            setQuestion()
        } else if (156 <= mCurrentPosition && 161 >= mCurrentPosition) {
            mCurrentPosition = 156
            questionNumber = 32
            setQuestion()
        } else if (161 <= mCurrentPosition && 166 >= mCurrentPosition) {
            mCurrentPosition = 161
            questionNumber = 33
            setQuestion()
        } else if (166 <= mCurrentPosition && 171 >= mCurrentPosition) {
            mCurrentPosition = 166
            questionNumber = 34
            setQuestion()
        } else if (171 <= mCurrentPosition && 176 >= mCurrentPosition) {
            mCurrentPosition = 171
            questionNumber = 35
            setQuestion()
        } else if (176 <= mCurrentPosition && 181 >= mCurrentPosition) {
            mCurrentPosition = 176
            questionNumber = 36
            setQuestion()
        } else if (181 <= mCurrentPosition && 186 >= mCurrentPosition) {
            mCurrentPosition = 181
            questionNumber = 37
            setQuestion()
        } else if (186 <= mCurrentPosition && 191 >= mCurrentPosition) {
            mCurrentPosition = 186
            questionNumber = 38
            setQuestion()
        }
    }

    /**
     * Sets questionNumber from mCurrentPosition in exact blocks of five: positions 1 to 5 give
     * level 1, 6 to 10 give level 2, and so on up to 186 to 190 for level 38, which is (position -
     * 1) / 5 + 1. Outside 1 to 190 the level is left unchanged. Unlike tryingAgain, it neither
     * moves the position nor shows a question.
     */
    private fun myLevel() {
        if (1 <= mCurrentPosition && 5 >= mCurrentPosition) {
            questionNumber = 1
        } else if (6 <= mCurrentPosition && 10 >= mCurrentPosition) {
            questionNumber = 2
        } else if (11 <= mCurrentPosition && 15 >= mCurrentPosition) {
            questionNumber = 3
        } else if (16 <= mCurrentPosition && 20 >= mCurrentPosition) {
            questionNumber = 4
        } else if (21 <= mCurrentPosition && 25 >= mCurrentPosition) {
            questionNumber = 5
        } else if (26 <= mCurrentPosition && 30 >= mCurrentPosition) {
            questionNumber = 6
        } else if (31 <= mCurrentPosition && 35 >= mCurrentPosition) {
            questionNumber = 7
        } else if (36 <= mCurrentPosition && 40 >= mCurrentPosition) {
            questionNumber = 8
        } else if (41 <= mCurrentPosition && 45 >= mCurrentPosition) {
            questionNumber = 9
        } else if (46 <= mCurrentPosition && 50 >= mCurrentPosition) {
            questionNumber = 10
        } else if (51 <= mCurrentPosition && 55 >= mCurrentPosition) {
            questionNumber = 11
        } else if (56 <= mCurrentPosition && 60 >= mCurrentPosition) {
            questionNumber = 12
        } else if (61 <= mCurrentPosition && 65 >= mCurrentPosition) {
            questionNumber = 13
        } else if (66 <= mCurrentPosition && 70 >= mCurrentPosition) {
            questionNumber = 14
        } else if (71 <= mCurrentPosition && 75 >= mCurrentPosition) {
            questionNumber = 15
        } else if (76 <= mCurrentPosition && 80 >= mCurrentPosition) {
            questionNumber = 16
        } else if (81 <= mCurrentPosition && 85 >= mCurrentPosition) {
            questionNumber = 17
        } else if (86 <= mCurrentPosition && 90 >= mCurrentPosition) {
            questionNumber = 18
        } else if (91 <= mCurrentPosition && 95 >= mCurrentPosition) {
            questionNumber = 19
        } else if (96 <= mCurrentPosition && 100 >= mCurrentPosition) {
            questionNumber = 20
        } else if (101 <= mCurrentPosition && 105 >= mCurrentPosition) {
            questionNumber = 21
        } else if (106 <= mCurrentPosition && 110 >= mCurrentPosition) {
            questionNumber = 22
        } else if (111 <= mCurrentPosition && 115 >= mCurrentPosition) {
            questionNumber = 23
        } else if (116 <= mCurrentPosition && 120 >= mCurrentPosition) {
            questionNumber = 24
        } else if (121 <= mCurrentPosition && 125 >= mCurrentPosition) {
            questionNumber = 25
        } else if (126 <= mCurrentPosition && 130 >= mCurrentPosition) {
            questionNumber = 26
        } else if (131 <= mCurrentPosition && 135 >= mCurrentPosition) {
            questionNumber = 27
        } else if (136 <= mCurrentPosition && 140 >= mCurrentPosition) {
            questionNumber = 28
        } else if (141 <= mCurrentPosition && 145 >= mCurrentPosition) {
            questionNumber = 29
        } else if (146 <= mCurrentPosition && 150 >= mCurrentPosition) {
            questionNumber = 30
        } else if (151 <= mCurrentPosition && 155 >= mCurrentPosition) {
            questionNumber = 31
        } else if (156 <= mCurrentPosition && 160 >= mCurrentPosition) {
            questionNumber = 32
        } else if (161 <= mCurrentPosition && 165 >= mCurrentPosition) {
            questionNumber = 33
        } else if (166 <= mCurrentPosition && 170 >= mCurrentPosition) {
            questionNumber = 34
        } else if (171 <= mCurrentPosition && 175 >= mCurrentPosition) {
            questionNumber = 35
        } else if (176 <= mCurrentPosition && 180 >= mCurrentPosition) {
            questionNumber = 36
        } else if (181 <= mCurrentPosition && 185 >= mCurrentPosition) {
            questionNumber = 37
        } else if (186 <= mCurrentPosition && 190 >= mCurrentPosition) {
            questionNumber = 38
        }
    }


    // Every fifth question closes a level
    private fun checkLevelEnd() {
        // More than 2 correct passes the level. The list size is checked only at the other
        // positions, so congratulations comes from here only when the list ends at a position that
        // is not one of these.
        if (mCurrentPosition == 5 || mCurrentPosition == 10 || mCurrentPosition == 15 || mCurrentPosition == 20 || mCurrentPosition == 25 || mCurrentPosition == 30
            || mCurrentPosition == 35 || mCurrentPosition == 40 || mCurrentPosition == 45 || mCurrentPosition == 50 || mCurrentPosition == 55 || mCurrentPosition == 60
            || mCurrentPosition == 65 || mCurrentPosition == 70 || mCurrentPosition == 75 || mCurrentPosition == 80 || mCurrentPosition == 85 || mCurrentPosition == 90
            || mCurrentPosition == 95 || mCurrentPosition == 100 || mCurrentPosition == 105 || mCurrentPosition == 110 || mCurrentPosition == 115 || mCurrentPosition == 120
            || mCurrentPosition == 125 || mCurrentPosition == 130 || mCurrentPosition == 135 || mCurrentPosition == 140 || mCurrentPosition == 145 || mCurrentPosition == 150
            || mCurrentPosition == 155 || mCurrentPosition == 160 || mCurrentPosition == 165 || mCurrentPosition == 170 || mCurrentPosition == 175 || mCurrentPosition == 180
            || mCurrentPosition == 185 || mCurrentPosition == 190
        ) {
            if (rightScores > 2) {
                levelComplete()
            } else {
                levelFailed()
            }
        } else if (mCurrentPosition == mQuestionList!!.size) {
            congratulations()
        }

    }







    private fun updateProgressBar() {
        // The bar starts at 60 (seconds); QuizCountdown moves it on each tick.
        binding.progressBar.progress = (time_in_milliseconds / 1000).toInt()
    }

    /**
     * Starts a QuizCountdown for what remains of the 60 seconds, ticking every 1000 ms. A running
     * countdown is cancelled first so two never run at once. Example: pauseOffSetL 15000 gives
     * 45000 ms.
     */
    fun startTimer(pauseOffSetL: Long) {
        countdown_timer?.cancel()
        countdown_timer =
            QuizCountdown(this, time_in_milliseconds - pauseOffSetL, 1000).start()
    }


    /**
     * Cancels the countdown but keeps the reference, which resetTimer needs in order to act;
     * resuming goes through startTimer(pauseOffSet).
     */
    fun pauseTimer() {
        if (countdown_timer != null) {
            countdown_timer!!.cancel()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun resetTimer() {
        // Does nothing when no countdown exists, so pauseOffSet is zeroed only if a timer was
        // started. Otherwise it cancels the timer, shows 60 on the label and bar, drops the
        // reference and zeroes pauseOffSet, ready for startTimer.
        if (countdown_timer != null) {
            countdown_timer!!.cancel()
            binding.tvTimer.text = " ${time_in_milliseconds / 1000}"
            binding.progressBar.progress = (time_in_milliseconds / 1000).toInt()
            countdown_timer = null
            pauseOffSet = 0
        }

    }

    /**
     * Releases the previous click player before creating the next, so rapid taps keep only one
     * instance.
     */
    fun clicksound() {
        clicksound?.release()
        clicksound = MediaPlayer.create(this, R.raw.clicksound)
        clicksound?.start()

    }

    /**
     * Clicking the pause button from code stops the countdown and opens the pause menu, so the
     * player returns to a paused game.
     */
    override fun onPause() {
        super.onPause()
        MainMusic?.pause()
        binding.pause.performClick()
    }

    /**
     * Also runs on first start. Music restarts here even while the pause menu opened by onPause is
     * still showing.
     */
    override fun onResume() {
        super.onResume()
        myInterstitialAd()
        MainMusic?.start()
    }

    /**
     * Frees all three players; none of them is recreated afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        MainMusic?.release()
        clicksound?.release()
        correctSound?.release()
    }

    lateinit var animation1: Animation
    lateinit var animation2: Animation
    lateinit var animation3: Animation
    lateinit var animation4: Animation
    /**
     * Starts one animation on each of the four coin icons, on every correct answer that is not a
     * reveal after a mistake.
     */
    fun celebration() {
        val context: Context = this@MainActivity
        animation1 = AnimationUtils.loadAnimation(context, R.anim.scored)
        animation2 = AnimationUtils.loadAnimation(context, R.anim.scored1)
        animation3 = AnimationUtils.loadAnimation(context, R.anim.scored2)
        animation4 = AnimationUtils.loadAnimation(context, R.anim.scored3)

        binding.coinM1.startAnimation(animation1)
        binding.coinM2.startAnimation(animation2)
        binding.coinM3.startAnimation(animation3)
        binding.coinM4.startAnimation(animation4)
        animation1.repeatCount = 5

    }

    /**
     * Hides two options and leaves the correct one plus one other visible. If the answer is in
     * option one, two and four are hidden; in option two, three and four; in option three, two and
     * four; in option four, one and two. If no option matches, nothing is hidden. setQuestion
     * makes all four visible again.
     */
    private fun removingOptions() {
        val question = mQuestionList?.get(mCurrentPosition - 1)
        if (question!!.getCorrectAnswer() == binding.optionOne.text) {
            binding.optionTwo.visibility = View.INVISIBLE
            binding.optionFour.visibility = View.INVISIBLE

        } else if (question.getCorrectAnswer() == binding.optionTwo.text) {
            binding.optionThree.visibility = View.INVISIBLE
            binding.optionFour.visibility = View.INVISIBLE


        } else if (question.getCorrectAnswer() == binding.optionThree.text) {
            binding.optionTwo.visibility = View.INVISIBLE
            binding.optionFour.visibility = View.INVISIBLE


        } else if (question.getCorrectAnswer() == binding.optionFour.text) {
            binding.optionOne.visibility = View.INVISIBLE
            binding.optionTwo.visibility = View.INVISIBLE


        }


    }

    /**
     * Pauses the countdown behind an offer that cannot be cancelled. Both buttons restart it from
     * pauseOffSet.
     */
    private fun addingMorecoins() {
        pauseTimer()
        val context: Context = this@MainActivity
        val alertLayout = inflate(context, R.layout.earn_coins, null)
        val alert = AlertDialog.Builder(context)
        alert.setView(alertLayout)
        val dialog = alert.create()
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val ok = alertLayout.findViewById<LinearLayout>(R.id.ok)
        // Restarts the timer that was paused when this dialog opened, then shows or loads a
        // rewarded ad; with no network, theAds pauses that timer again behind its notice.
        ok.setOnClickListener {
            startTimer(pauseOffSet)
            theAds()
            dialog.dismiss()
        }
        val cancel = alertLayout.findViewById<ImageView>(R.id.close)
        cancel.setOnClickListener {
            startTimer(pauseOffSet)
            dialog.dismiss()
        }
        dialog.show()
    }


    var TAG: String = "MainActivity"
    /**
     * Holds one loaded rewarded ad. The load callback sets it, and it is cleared when loading
     * fails or once the reward is earned.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Requests a rewarded ad, then shows whichever ad is already stored. The load completes
     * asynchronously, so this call's ad is stored later and shown only on a following call; the
     * first call after launch only loads. With no network, a notice pauses the countdown until its
     * ok button is tapped.
     */
    private fun theAds() {
        val adRequest = AdRequest.Builder().build()

        val context: Context = this@MainActivity
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                rewardedAd = null

            }

            override fun onAdLoaded(ad: RewardedAd) {
                Log.d(TAG, "Ad was loaded.")
                rewardedAd = ad
            }
        })
        val connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, which counts as offline just like a
        // disconnected network.
        if (networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable) {
            pauseTimer()
            val view = inflate(context, R.layout.internet, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val ok = view.findViewById<LinearLayout>(R.id.ok)
            ok.setOnClickListener {
                clicksound()
                startTimer(pauseOffSet)
                dialog.dismiss()
            }
            dialog.show()
        }
        if (rewardedAd != null) {

            // On an earned reward, the listener credits it through RewardListener, shows coinM3
            // and clears rewardedAd, so the next call needs a fresh load.
            rewardedAd?.show(
                this,
                OnUserEarnedRewardListener {
                    // Handle the reward.
                    RewardListener(this).onUserEarnedReward(it)
                    binding.coinM3.visibility = View.VISIBLE

                    rewardedAd = null
                    Log.d(TAG, "Ad clicked.")

                }

            )
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }

    }

    /**
     * Time the last interstitial loaded; it is 0 until then, so the first check always passes. It
     * lives only in memory, so a new activity instance starts again at 0.
     */
    var currentTimeMillis: Long = 0
    // At most one interstitial every seven minutes
    private fun shouldShowInterstitial(): Boolean {
        // Interval in milliseconds. Example: an ad loaded at T and a resume at T + 300000 gives
        // 300000 < 420000, so no ad.
        val minTimeInterval = 420000
        val currentTime = System.currentTimeMillis()
        return currentTime - currentTimeMillis >= minTimeInterval
    }


    /**
     * Called from every onResume. Once the interval has passed, it loads an interstitial and shows
     * it as soon as it arrives. The timestamp is set only on a successful load, so a failed load
     * leaves the next resume free to try again.
     */
    private fun myInterstitialAd() {
        if (shouldShowInterstitial()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitialAd.show(this@MainActivity)
                        currentTimeMillis = System.currentTimeMillis()

                    }


                })
        }

    }


}
