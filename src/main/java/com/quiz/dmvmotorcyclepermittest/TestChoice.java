/*
 * Shows a menu of practice tests as twenty-one buttons (one random and twenty numbered) plus a
 * banner ad, and starts the Test activity for whichever button is tapped. onCreate binds each
 * button and registers the activity itself as their single click listener. Every tap therefore
 * arrives in onClick, which turns the button's id into a paper key and a title and sends them with
 * fixed question and pass counts. The action bar's up arrow goes back through
 * onOptionsItemSelected.
 */
package com.quiz.dmvmotorcyclepermittest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TestChoice extends AppCompatActivity implements View.OnClickListener {

    /**
     * These are held as fields only to be bound and wired up in onCreate; onClick tells the
     * buttons apart by view id, not by these references.
     */
    private Button btnRandomTest,
            btnTest1,btnTest2,btnTest3,btnTest4,btnTest5,btnTest6,btnTest7,
            btnTest8,btnTest9,btnTest10,btnTest11,btnTest12,btnTest13,btnTest14,
            btnTest15,btnTest16,btnTest17,btnTest18,btnTest19,btnTest20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_choice);

        // Shows the up arrow in the action bar; its tap arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each id must exist in activity_test_choice, because the listener calls below use these
        // references straight away.
        btnRandomTest = (Button)findViewById(R.id.btnRandomTest);
        btnTest1 = (Button)findViewById(R.id.btnTest1);
        btnTest2 = (Button)findViewById(R.id.btnTest2);
        btnTest3 = (Button)findViewById(R.id.btnTest3);
        btnTest4 = (Button)findViewById(R.id.btnTest4);
        btnTest5 = (Button)findViewById(R.id.btnTest5);
        btnTest6 = (Button)findViewById(R.id.btnTest6);
        btnTest7 = (Button)findViewById(R.id.btnTest7);
        btnTest8 = (Button)findViewById(R.id.btnTest8);
        btnTest9 = (Button)findViewById(R.id.btnTest9);
        btnTest10 = (Button)findViewById(R.id.btnTest10);
        btnTest11 = (Button)findViewById(R.id.btnTest11);
        btnTest12 = (Button)findViewById(R.id.btnTest12);
        btnTest13 = (Button)findViewById(R.id.btnTest13);
        btnTest14 = (Button)findViewById(R.id.btnTest14);
        btnTest15 = (Button)findViewById(R.id.btnTest15);
        btnTest16 = (Button)findViewById(R.id.btnTest16);
        btnTest17 = (Button)findViewById(R.id.btnTest17);
        btnTest18 = (Button)findViewById(R.id.btnTest18);
        btnTest19 = (Button)findViewById(R.id.btnTest19);
        btnTest20 = (Button)findViewById(R.id.btnTest20);

        // One listener serves all twenty-one buttons, so adding a button means binding it here and
        // adding its id as a case in onClick.
        btnRandomTest.setOnClickListener(this);
        btnTest1.setOnClickListener(this);
        btnTest2.setOnClickListener(this);
        btnTest3.setOnClickListener(this);
        btnTest4.setOnClickListener(this);
        btnTest5.setOnClickListener(this);
        btnTest6.setOnClickListener(this);
        btnTest7.setOnClickListener(this);
        btnTest8.setOnClickListener(this);
        btnTest9.setOnClickListener(this);
        btnTest10.setOnClickListener(this);
        btnTest11.setOnClickListener(this);
        btnTest12.setOnClickListener(this);
        btnTest13.setOnClickListener(this);
        btnTest14.setOnClickListener(this);
        btnTest15.setOnClickListener(this);
        btnTest16.setOnClickListener(this);
        btnTest17.setOnClickListener(this);
        btnTest18.setOnClickListener(this);
        btnTest19.setOnClickListener(this);
        btnTest20.setOnClickListener(this);

        // Requests a banner ad for the adView in the layout, using a default request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Builds the launch for the Test activity from the tapped button: the switch picks the paper
     * key and title, and the shared extras are added after it. For example, tapping btnTest7 sends
     * paper "paper7" and title "Test 7", while btnRandomTest sends "random" and "Random Test".
     */
    @Override
    public void onClick(View v) {

        String paper = "";
        String title = "";

        Intent intent = new Intent();

        switch(v.getId()){

            case R.id.btnRandomTest:
                paper = "random";
                title = "Random Test";
                break;
            case R.id.btnTest1:
                paper = "paper1";
                title ="Test 1";
                break;
            case R.id.btnTest2:
                paper = "paper2";
                title = "Test 2";
                break;
            case R.id.btnTest3:
                paper = "paper3";
                title = "Test 3";
                break;
            case R.id.btnTest4:
                paper = "paper4";
                title = "Test 4";
                break;
            case R.id.btnTest5:
                paper = "paper5";
                title = "Test 5";
                break;
            case R.id.btnTest6:
                paper = "paper6";
                title = "Test 6";
                break;
            case R.id.btnTest7:
                paper = "paper7";
                title = "Test 7";
                break;
            case R.id.btnTest8:
                paper = "paper8";
                title = "Test 8";
                break;
            case R.id.btnTest9:
                paper = "paper9";
                title = "Test 9";
                break;
            case R.id.btnTest10:
                paper = "paper10";
                title = "Test 10";
                break;
            case R.id.btnTest11:
                paper = "paper11";
                title = "Test 11";
                break;
            case R.id.btnTest12:
                paper = "paper12";
                title = "Test 12";
                break;
            case R.id.btnTest13:
                paper = "paper13";
                title = "Test 13";
                break;
            case R.id.btnTest14:
                paper = "paper14";
                title = "Test 14";
                break;
            case R.id.btnTest15:
                paper = "paper15";
                title = "Test 15";
                break;
            case R.id.btnTest16:
                paper = "paper16";
                title = "Test 16";
                break;
            case R.id.btnTest17:
                paper = "paper17";
                title = "Test 17";
                break;
            case R.id.btnTest18:
                paper = "paper18";
                title = "Test 18";
                break;
            case R.id.btnTest19:
                paper = "paper19";
                title = "Test 19";
                break;
            case R.id.btnTest20:
                paper = "paper20";
                title = "Test 20";
                break;

            // An id that matches no case leaves both strings empty, and the Test activity is still
            // started with them.
            default:
                break;
        }

        // Every test, random included, gets the same limits: 30 questions with 24 correct needed,
        // so the pass mark is 24/30, or 80 percent.
        intent.setClass(getApplicationContext(),Test.class)
                .putExtra("paper",paper)
                .putExtra("title",title)
                .putExtra("totalQuestions",30)
                .putExtra("correctAnswersRequired",24);

        startActivity(intent);
    }


    /**
     * The up arrow is handled as a back press, which leaves this screen for the previous one. The
     * item is then still handed to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true without inflating a menu, so the options menu holds no items of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
