package com.norrevik.apphelper.tool;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Host screen: shows the pages one at a time in R.id.pages. Next and previous move one page and
 * stop at either end; finish closes the screen.
 */
public class MainActivity extends AppCompatActivity {

    private final Fragment[] pages = {new Main_Fragment(), new Fragment1(), new Fragment2(),
            new Fragment3(), new Fragment4()};
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page < pages.length - 1) {
                    showPage(page + 1);
                }
            }
        });
        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page > 0) {
                    showPage(page - 1);
                }
            }
        });
        findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showPage(0);
    }

    // Each page's view is created when it is shown, since the timed pages start in onCreateView.
    private void showPage(int index) {
        page = index;
        getSupportFragmentManager().beginTransaction().replace(R.id.pages, pages[index]).commit();
    }
}
