/*
 * Hosts any support fragment by class name. Callers build the launch intent with intent(), and
 * onCreate creates that class and places it over the activity's content.
 */
package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the fragment named by the intent's "fragment" extra as a whole screen.
 */
public class FragmentHostActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";

    public static Intent intent(Context context, Class<? extends Fragment> fragment) {
        return new Intent(context, FragmentHostActivity.class).putExtra(FRAGMENT, fragment.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // All intent extras, including the class name, become the fragment's arguments.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
