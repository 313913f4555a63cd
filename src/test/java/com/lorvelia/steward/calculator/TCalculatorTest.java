package com.lorvelia.steward.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.database.entity.TCalculatorHistory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.dao.HistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The decoration calculator: a form's count (and, on a price form, its price) goes to the result
 * screen, the result is kept in the history, and a history entry without a price opens the
 * recalculation.
 */
@RunWith(RobolectricTestRunner.class)
public class TCalculatorTest {

    private static void type(Activity activity, int itemId, String text) {
        ((EditText) activity.findViewById(itemId).findViewById(R.id.edit_content)).setText(text);
    }

    @Test
    public void theFloorTileFormsCountAndPriceGoToTheResult() {
        TFloorTilePriceActivity activity = Robolectric.buildActivity(TFloorTilePriceActivity.class).setup().get();
        type(activity, R.id.linear_room_length, "3.2");
        type(activity, R.id.linear_room_width, "2.5");
        type(activity, R.id.linear_floor_tile_length, "800");
        type(activity, R.id.linear_floor_tile_width, "800");
        type(activity, R.id.linear_unit_price, "25");
        shadowOf(activity).clickMenuItem(R.id.action_calculate);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TCalculatorResultActivity.class.getName(), started.getComponent().getClassName());
        TCalculatorResult count = started.getParcelableExtra("countResult");
        assertEquals(4 * 4, count.getValue(), 0);
        assertEquals("块", count.getUnit());
        assertEquals(16 * 25, ((TCalculatorResult) started.getParcelableExtra("priceResult")).getValue(), 0);
        assertEquals(0, started.getIntExtra("calculatorType", -1));
    }

    @Test
    public void aFormWithAnEmptyFieldOpensNothing() {
        TCurtainActivity activity = Robolectric.buildActivity(TCurtainActivity.class).setup().get();
        type(activity, R.id.linear_window_width, "2");
        shadowOf(activity).clickMenuItem(R.id.action_calculate);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aResultIsKeptAndItsEntryOpensTheRecalculation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCalculatorResultActivity.class);
        intent.putExtra("countResult", new TCalculatorResult(12.4, "卷"));
        intent.putExtra("calculatorType", 3);
        ActivityController<TCalculatorResultActivity> result =
                Robolectric.buildActivity(TCalculatorResultActivity.class, intent);
        // Its screen replaces the action bar that its theme gives it.
        result.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        result.setup();

        List<TCalculatorHistory> saved = new HistoryDao(RuntimeEnvironment.getApplication()).queryAll();
        assertEquals(1, saved.size());
        assertEquals("12", saved.get(0).getStrCalculatorCount());
        assertEquals("壁纸", saved.get(0).getHistoryTypeName());
        assertNull(saved.get(0).getStrCalculatorPrice());

        TCalculatorHistoryActivity history = Robolectric.buildActivity(TCalculatorHistoryActivity.class).setup().get();
        StickyListHeadersListView list = history.findViewById(R.id.calculator_history_list);
        for (int i = 0; i < 500 && list.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent recalculation = shadowOf(history).getNextStartedActivity();
        assertEquals(TRecalculationActivity.class.getName(), recalculation.getComponent().getClassName());
        assertEquals(3, recalculation.getIntExtra("calculatorType", -1));
    }

    @Test
    public void theCurtainTileOpensItsOwnRowWithTheCurtainCalculators() {
        TCalculatorActivity activity = Robolectric.buildActivity(TCalculatorActivity.class).setup().get();
        // Tapped before the first row opens by itself.
        activity.findViewById(R.id.linear_curtain).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_row_one).getVisibility());

        activity.findViewById(R.id.linear_row_three).findViewById(R.id.linear_count).performClick();
        assertEquals(TCurtainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecalculatedPriceIsTheShownCountTimesTheUnitPrice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRecalculationActivity.class);
        intent.putExtra("countResult", new TCalculatorResult(12.6, "升"));
        intent.putExtra("calculatorType", 4);
        TRecalculationActivity activity = Robolectric.buildActivity(TRecalculationActivity.class, intent).setup().get();
        type(activity, R.id.linear_unit_price, "25.5");
        shadowOf(activity).clickMenuItem(R.id.action_calculate);

        // "13升" is shown: 13 × 25.5.
        TCalculatorResult price = shadowOf(activity).getResultIntent().getParcelableExtra("priceResult");
        assertEquals(331.5, price.getValue(), 1e-9);
    }

    @Test
    public void wallTilesCoverTheWallsLessDoorsAndWindows() {
        WallBrickDataProcessor processor = new WallBrickDataProcessor();
        processor.setRoomLength(4);
        processor.setRoomWidth(3);
        processor.setRoomHeight(2.5);
        processor.setDoorHeight(2);
        processor.setDoorWidth(0.9);
        processor.setDoorCount(1);
        processor.setWindowHeight(1.5);
        processor.setWindowWidth(1.2);
        processor.setWindowCount(1);
        processor.setWallBrickLength(300);
        processor.setWallBrickWidth(600);
        // 35 - 1.8 - 1.8 = 31.4 square metres of 0.18 each: 174.4, so 175 tiles.
        assertEquals(175, processor.calculateCount(), 0);
    }
}
