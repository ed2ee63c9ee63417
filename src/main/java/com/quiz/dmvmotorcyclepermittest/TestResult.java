/*
 * Shows the outcome of a finished test from three integers passed in the launching intent: correct
 * answers, total questions and the number required to pass. On opening, it first shows the shared
 * interstitial ad if one is loaded, then fills the score views and loads a banner. Back is
 * disabled, so the screen is left through its two buttons. One restarts the app's main screen in a
 * fresh task, and the other opens the app's store listing.
 */
package com.quiz.dmvmotorcyclepermittest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quiz.dmvmotorcyclepermittest.ads.AdManager;

public class TestResult extends AppCompatActivity implements View.OnClickListener{

    private int correctAnswers;
    private int totalQuestions;
    private int correctAnswersRequired;

    private TextView textViewCorrectAnswers;
    private TextView textViewWrongAnswers;
    private TextView textViewResult;
    private Button btnGoToHome;
    private Button btnReviewApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        // getAd returns null until an ad has finished loading, and in that case the screen skips
        // the interstitial.
        InterstitialAd interstitialAd = AdManager.getAd();
        if (interstitialAd != null){
            interstitialAd.show();
        }

        // A missing key reads as 0 from getInt.
        correctAnswers = getIntent().getExtras().getInt("correctAnswers");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
        correctAnswersRequired = getIntent().getExtras().getInt("correctAnswersRequired");

        textViewCorrectAnswers = (TextView) findViewById(R.id.textViewCorrectAnswers);
        textViewWrongAnswers = (TextView) findViewById(R.id.textViewWrongAnswers);
        textViewResult = (TextView) findViewById(R.id.textViewResult);
        btnGoToHome = (Button) findViewById(R.id.btnGoToHome);
        btnReviewApp = (Button) findViewById(R.id.btnReviewApp);

        btnGoToHome.setOnClickListener(this);
        btnReviewApp.setOnClickListener(this);

        textViewCorrectAnswers.setText(""+correctAnswers);
        // Wrong answers are derived rather than passed in: with 30 questions and 22 correct, this
        // shows 8.
        textViewWrongAnswers.setText(""+(totalQuestions-correctAnswers));
        textViewResult.setText("You Scored: "+correctAnswers+"/"+totalQuestions+"\n Passing Score: "+correctAnswersRequired+"/"+totalQuestions);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Left empty so the back key does nothing here; the user leaves through btnGoToHome.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch(id){

            case R.id.btnGoToHome:
                Intent i = new Intent();
                i.setClass(this, MainActivity.class);
                // Clearing the task makes MainActivity its only activity, so pressing back from it
                // cannot return to this result.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                break;

            case R.id.btnReviewApp:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Without a store app, the same listing opens on the web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }


    }
}
