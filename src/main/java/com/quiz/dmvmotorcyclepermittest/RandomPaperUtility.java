/*
 * getPaper draws 0 to 19 from Random and adds 1, so it returns "paper1" to "paper20".
 */
package com.quiz.dmvmotorcyclepermittest;

import java.util.Random;

public class RandomPaperUtility {
    public RandomPaperUtility(){

    }

    public String getPaper(){
        Random rand = new Random();
        int n = rand.nextInt(20);
        n = n +1;

        return "paper" + n;
    }
}
