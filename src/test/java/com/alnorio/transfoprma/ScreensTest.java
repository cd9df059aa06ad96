/*
 * Robolectric tests for the screens reached from the home screen: list and button navigation,
 * lesson playback with lyrics, seeking and paging, the banner and its flag, the article, about,
 * feedback and privacy pages, and the file-name sort. The main looper is paused, so posted work
 * runs only when a test idles it, which is why most steps are followed by idle or waitFor. setUp
 * resets the static ad flag, which would otherwise carry over between tests, and makes every media
 * player report an 8000 ms track.
 */
package com.alnorio.transfoprma;

import static com.alnorio.transfoprma.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.*;

import AB.borough.shtr.luo.R;
import com.alnorio.transfoprma.activty.*;
import com.alnorio.transfoprma.ad.*;
import com.alnorio.transfoprma.entity.ArticleEntity;
import com.alnorio.transfoprma.util.AppUtils;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        AppSettings.isAudit = false;
        AdManager.init();
        // MediaInfo takes the duration and then the preparation delay, both in milliseconds, so
        // tracks here prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int banners(Activity activity) {
        return ((FrameLayout) activity.findViewById(R.id.bannerView)).getChildCount();
    }

    private static PlayActivity play(int position) {
        // The position extra picks the lesson, and 300 ms of idling lets preparation and the
        // banner's posted load run.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("position", position)).setup().get();
        idle(300);
        return play;
    }

    private static void assertIcon(PlayActivity play, int icon) {
        // Compares the play button's background by the resource it was created from: pause_icon
        // while playing, play_icon while paused.
        assertEquals(icon, shadowOf(play.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId());
    }

    @Test
    public void mainOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lessons = main.findViewById(R.id.lessonList);
        // Index 1 of the numerically sorted lrc names gives lesson 2.
        assertEquals("常用英语口语2", lessons.getAdapter().getItem(1));
        lessons.performItemClick(null, 1, 1);
        assertEquals(1, started(main, PlayActivity.class).getIntExtra("position", -1));

        ListView articles = main.findViewById(R.id.articleList);
        articles.performItemClick(null, 1, 1);
        ArticleEntity article = (ArticleEntity) started(main, ArticleDetailActivity.class).getSerializableExtra("entity");
        assertEquals(articles.getAdapter().getItem(1), article.getTitle());

        int[] entries = {R.id.btnAbout, R.id.btnFeedback, R.id.btnPrivacy, R.id.btnAgreement};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Running the looper lets the debounced click listener accept the next button's click.
            idle(0);
            // The About and Feedback intents carry no type, so they give -1, while Privacy gets 0
            // and Agreement 1, which is i - 2.
            assertEquals(i < 2 ? -1 : i - 2, started(main, screens[i]).getIntExtra("type", -1));
        }
    }

    @Test
    public void lessonPlaysWithLyricsSeekBarAndBanner() {
        PlayActivity play = play(0);
        SeekBar seekBar = play.findViewById(R.id.seekBar);
        assertEquals("常用英语口语1", title(play));
        assertEquals(8000, seekBar.getMax());
        assertEquals(1, banners(play));

        // Three seconds into the 8000 ms track, the lyric view shows the line timed there, and the
        // progress check allows 300 ms of slack.
        idle(3000);
        assertEquals("I'm fine, thank you. And you?", text(play, R.id.lrc_view));
        assertEquals(3000, seekBar.getProgress(), 300);
        assertIcon(play, R.mipmap.pause_icon);

        play.findViewById(R.id.btnPlay).performClick();
        assertIcon(play, R.mipmap.play_icon);
        // While paused, a second of clock time leaves the progress where it stopped.
        idle(1000);
        assertEquals(3000, seekBar.getProgress(), 300);
        play.findViewById(R.id.btnPlay).performClick();
        assertIcon(play, R.mipmap.pause_icon);

        seekBar.setProgress(6600);
        // After moving the bar to 6600 ms, the test calls onStopTrackingTouch itself, as a
        // finished drag would.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("Nice to meet you.", text(play, R.id.lrc_view));
        // Playback goes on from 6600, so 300 ms later the progress is near 6900.
        idle(300);
        assertEquals(6900, seekBar.getProgress(), 300);
    }

    @Test
    public void nextOnTheLastWrapsToTheFirstAndPreviousBack() throws Exception {
        // The last lesson index is the number of mp3 assets minus one.
        int last = RuntimeEnvironment.getApplication().getAssets().list("mp3").length - 1;
        PlayActivity play = play(last);
        play.findViewById(R.id.btnNext).performClick();
        idle(0);
        assertEquals("常用英语口语1", title(play));
        play.findViewById(R.id.btnPre).performClick();
        idle(0);
        assertEquals("常用英语口语" + (last + 1), title(play));
    }

    @Test
    public void leavingBeforeTheTrackStartsIsSafe() {
        // ASSERT makes any media player call in an invalid state fail this test, which has no
        // asserts of its own.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        // A 100 ms preparation delay lets the first screen close while its track is still
        // preparing, and the second close after preparation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 100));
        Robolectric.buildActivity(PlayActivity.class).setup().destroy();
        ActivityController<PlayActivity> prepared = Robolectric.buildActivity(PlayActivity.class).setup();
        idle(100);
        prepared.destroy();
        idle(300);
    }

    @Test
    public void lessonsSortByTheNumberTheyStartWith() {
        List<String> names = Arrays.asList("10.lrc", "notes.txt", "2.lrc", "1.lrc");
        AppUtils.sortByNumericPrefix(names);
        // Leading numbers compare as numbers, so 2 comes before 10, and the name without one goes
        // last.
        assertEquals(Arrays.asList("1.lrc", "2.lrc", "10.lrc", "notes.txt"), names);
    }

    @Test
    public void noBannerWhileTheFlagIsSet() {
        AppSettings.isAudit = true;
        assertEquals(0, banners(play(0)));
    }

    @Test
    public void articleShowsItsTitleTextImageAndBanner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.articleList)).performItemClick(null, 0, 0);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started(main, ArticleDetailActivity.class)).setup().get();
        assertEquals("经典好文", title(detail));
        assertEquals("每天十分钟，开口说英语", text(detail, R.id.title));
        assertTrue(text(detail, R.id.desc).startsWith("学英语口语"));
        // The image is polled for rather than idled for once, so it may also arrive after real
        // time has passed, not only clock time.
        waitFor(10, () -> ((ImageView) detail.findViewById(R.id.iv)).getDrawable() != null);
        assertEquals(1, banners(detail));
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals("V1.1", text(about, R.id.version));
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackSubmitShowsTheTipClearsAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // idle(0) runs only tasks that are already due, so a tip dismissed after a delay is still
        // up when checked.
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyPagesLoadAndGetTheNames() {
        String[] titles = {"隐私政策", "用户协议"};
        String[] pages = {"privacy_policy.html", "user_agreement.html"};
        for (int type = 0; type < 2; type++) {
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
            assertEquals(titles[type], title(privacy));
            ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.webView));
            // Type 0 loads the privacy policy page from assets and type 1 the user agreement, each
            // with its own top-bar title.
            assertEquals("file:///android_asset/" + pages[type], web.getLastLoadedUrl());
            // onPageFinished is called by hand here, and the screen then evaluates a script that
            // passes the company name into the page.
            web.getWebViewClient().onPageFinished(privacy.findViewById(R.id.webView), web.getLastLoadedUrl());
            assertEquals("setCompany('Alnorio')", web.getLastEvaluatedJavascript());
        }
    }
}
