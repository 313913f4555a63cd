package com.lorvelia.housekeeper.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.assign.databinding.ActivityAssginedReserve2Binding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens inflate their layouts through the bindings; each bound view must be found. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void screensBindTheirViewsAndIncludedLayouts() {
        AskActivityIssueBinding issue = AskActivityIssueBinding.inflate(inflater);
        assertNotNull(issue.editAskSubject);
        assertNotNull(issue.txtSelectType);
        assertNotNull(issue.layoutSelect.getRoot());

        ActivityAssginedReserve2Binding reserve = ActivityAssginedReserve2Binding.inflate(inflater);
        assertNotNull(reserve.submit);
        assertNotNull(reserve.nestedscrollview);
        assertNotNull(reserve.lvPhone.edPhone);
        assertNotNull(reserve.lvTop.getRoot());
        activity.setContentView(reserve.getRoot());
    }

    @Test
    public void mergeLayoutBindsIntoItsParentAndARootCanBeTheBoundView() {
        FrameLayout parent = new FrameLayout(activity);
        CommunityLayoutLiveHeadBinding head = CommunityLayoutLiveHeadBinding.inflate(inflater, parent);
        assertSame(parent, head.getRoot());
        assertSame(parent, head.containerImage.getParent());
        assertSame(parent, head.ivImage.getParent());

        NhCommentItemHeadBinding item = NhCommentItemHeadBinding.inflate(inflater);
        assertSame(item.getRoot(), item.commentHeadImg);
    }
}
