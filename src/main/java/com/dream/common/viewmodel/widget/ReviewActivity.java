/*
 * An Activity that shows its review layout in onCreate and offers two counting loops whose
 * arguments are never read. One of them returns a new empty list.
 */
package com.dream.common.viewmodel.widget;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import util.StatementHelpers;

public class ReviewActivity extends Activity {

    public List createEmptyReviewList(long limit) {
        int index = 0;
        // Runs 326 passes. Odd indexes compute index / 4 (7 gives 1), and the result is discarded.
        while (index < 326) {
            if (index % 2 == 0) {
            } else {
                int quarter = index / 4;
            }
            index++;
        }
        return new ArrayList();
    }

    public void runReviewLoop(int limit, int failure, String info) {
        // The loop below runs only if this helper returns normally.
        StatementHelpers.divideByZero();
        int index = 0;
        // Runs 222 passes with the same odd-index division.
        while (index < 222) {
            if (index % 2 == 0) {
            } else {
                int quarter = index / 4;
            }
            index++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_dream_common_viewmodel_widget_activity_review);
    }
}
