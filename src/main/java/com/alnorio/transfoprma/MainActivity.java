/*
 * Builds the home screen from two lists and four buttons. The lesson list comes from the file
 * names under the lrc asset folder, sorted by their leading number, and a tap passes the tapped
 * position to PlayActivity as the lesson index. The article list is parsed from articles.json, and
 * a tap passes the entity at the same index. BaseActivity calls initViews only after the views are
 * bound, so the bound fields are set here.
 */
package com.alnorio.transfoprma;

import AB.borough.shtr.luo.R;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorio.transfoprma.activty.AboutActivity;
import com.alnorio.transfoprma.activty.ArticleDetailActivity;
import com.alnorio.transfoprma.activty.FeedbackActivity;
import com.alnorio.transfoprma.activty.PlayActivity;
import com.alnorio.transfoprma.activty.PrivacyActivity;
import com.alnorio.transfoprma.base.BaseActivity;
import com.alnorio.transfoprma.entity.ArticleEntity;
import com.alnorio.transfoprma.util.AppUtils;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.lessonList)
    ListView lessonList;

    @BindView(R.id.articleList)
    ListView articleList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        topBar.setTitle(getString(R.string.app_name));

        // Same order and titles as PlayActivity, so a list position is its lesson index.
        List<String> lessons = new ArrayList<>();
        try {
            // Arrays.asList gives a fixed-size list backed by the array: the in-place sort may
            // reorder it, but nothing may add to or remove from it.
            List<String> lrcFiles = Arrays.asList(getAssets().list("lrc"));
            AppUtils.sortByNumericPrefix(lrcFiles);
            for (String name : lrcFiles) {
                // Each file name must contain a dot, and the title is the text before the first
                // one, so "2.lrc" becomes 常用英语口语2 at position 1.
                lessons.add("常用英语口语" + name.substring(0, name.indexOf(".")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        lessonList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lessons));
        lessonList.setOnItemClickListener((parent, view, position, id) -> PlayActivity.start(context, position));

        ArticleEntity[] articles = new Gson().fromJson(AppUtils.readAssetText(this, "articles.json"), ArticleEntity[].class);
        List<String> titles = new ArrayList<>();
        for (ArticleEntity article : articles) {
            titles.add(article.getTitle());
        }
        articleList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // The lambda keeps the parsed array, whose order matches titles, so position n opens
        // articles[n].
        articleList.setOnItemClickListener((parent, view, position, id) -> ArticleDetailActivity.start(context, articles[position]));
    }

    /**
     * Only the four buttons wired in MainActivity_ViewBinding reach this method, so a new button
     * has to be added there as well.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.btnAbout:
                startActivity(new Intent(context, AboutActivity.class));
                break;

            case R.id.btnFeedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;

            case R.id.btnPrivacy:
                // The number arrives as the type extra: 0 for the privacy page and 1 for the
                // agreement, as ScreensTest checks.
                PrivacyActivity.start(context, 0);
                break;

            case R.id.btnAgreement:
                PrivacyActivity.start(context, 1);
                break;
        }
    }
}
