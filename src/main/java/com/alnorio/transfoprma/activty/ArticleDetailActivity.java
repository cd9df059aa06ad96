/*
 * Shows one article handed over by another screen. start packs an ArticleEntity into the intent
 * under the key "entity". initViews reads it back, fills the title and body text, and loads the
 * picture with Glide. It then asks the ad base class to load an ad and show a banner in
 * bannerView.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorio.transfoprma.ad.AdBaseActivity;
import com.alnorio.transfoprma.entity.ArticleEntity;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArticleEntity article;

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, ArticleEntity entity) {

        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // getSerializableExtra in initViews reads back this same "entity" key, so the two strings
        // must stay identical.
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("经典好文");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The extra is used without a null check, so this screen must be opened through start;
        // without the extra, getTitle on the next line is called on null.
        article = (ArticleEntity) getIntent().getSerializableExtra("entity");

        title.setText(article.getTitle());
        desc.setText(article.getArticle());

        // Glide fetches the image URL in the background and puts the result into iv when it
        // arrives.
        Glide.with(activity).load(article.getImgUrl()).into(iv);

        // The ad is requested before the banner is placed into bannerView.
        loadAd();

        showBanner(bannerView);
    }
}
