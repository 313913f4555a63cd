package com.lorvelia.housekeeper.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each binding brought in with the bindings part inflates its layout and finds every view it
 * binds, with the type it names.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String[] BINDINGS = {
        "assign.databinding.ActivityAssignSearchCommunity2Binding",
        "assign.databinding.ActivityAssignSearchCommunityBinding",
        "assign.databinding.FragmentAssignedBinding",
        "databinding.ActivityDetailbPictureBinding", "databinding.ActivitySendprojectBinding",
        "databinding.ActivityTmoneyShouYinTaiBinding", "databinding.ActivityTmoneyUnusedDetailBinding",
        "databinding.ActivityTwithdrawCashDetailBinding",
        "databinding.AskItemNewAddAnswerContentBinding",
        "databinding.AskItemNewAddQustionContentBinding", "databinding.CommunityActivityPictureBinding",
        "databinding.CompanyDetailCustomerBubbleLayoutBinding", "databinding.DiaryItemPublishHeadBinding", "databinding.DiaryLocaleAlumbigpicBinding",
        "databinding.DorroVoItemPreviewBannerBinding", "databinding.FragmentCommentListHeaderBinding",
        "databinding.FragmentLeadBoardListBinding", "databinding.FragmentTStrategyDetailBottomDragBinding",
        "databinding.HomeMainCollectBinding", "databinding.HomeMainContainerBinding",
        "databinding.IndexActivityPublishEntryBinding", "databinding.ItemCompanyCaseBannerBinding",
        "databinding.ItemPkSchemeBannerBinding", "databinding.ItemSchemeMatchingBinding",
        "databinding.LayoutDatePickerBinding", "databinding.LayoutDiaryBookDetailBinding",
        "databinding.LayoutDiaryBookDetailIconMenuBinding", "databinding.LayoutMyhomeHeaderBinding",
        "databinding.LayoutNearbyDetailBottomDragBinding", "databinding.LayoutNearbyMarkerProBinding",
        "databinding.LayoutNearbyMarkerProLeftBinding", "databinding.LayoutNearbyMarkerProRightBinding",
        "databinding.LayoutNearbyMarkerSelectedBinding", "databinding.LayoutNearbyMarkerSelectedEBinding",
        "databinding.LayoutNearbyMarkerSelectedLeftBinding",
        "databinding.LayoutNearbyMarkerSelectedRightBinding",
        "databinding.LayoutUcenterConsultDetailBinding",
        "databinding.LayoutUcenterMultiEntranceGridItem2Binding",
        "databinding.LayoutUcenterMultiEntranceGridItemBinding",
        "databinding.LayoutUcenterMultiEntranceWelfare2Binding", "databinding.LayoutUcenterMyHomeBinding",
        "databinding.MoneyActivityCashSuccessBinding", "databinding.MoneyActivityRechargeSuccessBinding",
        "databinding.PspItemAdBinding", "databinding.SearchItemAllRecomendServiceItemBinding",
        "databinding.UcenterLayoutOwnCenterTopBinding", "databinding.UcenterOwnAdapterHomeOffBinding",
        "databinding.UgcPicFragmentDarenshuoListItemBinding", "databinding.UgcPicFragmentPicEditBinding",
        "databinding.UgcPicItemPublishWarnBinding", "databinding.VideoItemPublishHeadBinding",
        "databinding.TallyActivityTallyBinding", "databinding.WelnoVikDetailBigPicBinding",
    };

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar));
        StringBuilder failed = new StringBuilder();
        for (String name : BINDINGS) {
            try {
                Class<?> type = Class.forName("com.lorvelia.housekeeper." + name);
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.append(name).append(": ").append(e.getCause()).append('\n');
            }
        }
        if (failed.length() > 0) {
            throw new AssertionError(failed.toString());
        }
    }
}
