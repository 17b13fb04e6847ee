/*
 * Tests the outlet list for a food category or, with the "from"="dish" extra, for a dish. open()
 * writes the category id and name into the static fields of FoodCategory before building it. The
 * extra alone decides the mode. An unknown dish id must end in a server alert.
 */
package com.lorbetix.app.ui.activity.others;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FoodCategoryTest extends BrowseTestBase {

    private FoodCategory open(String id, String name, boolean dish) {
        FoodCategory.mCategoryId = id;
        FoodCategory.mCategoryName = name;
        Intent intent = new Intent(app, FoodCategory.class);
        // The tests pass a category id such as cu-chinese without the extra and a dish id such as
        // d-pizza with it.
        if (dish) {
            intent.putExtra("from", "dish");
        }
        return Robolectric.buildActivity(FoodCategory.class, intent).setup().get();
    }

    @Test
    public void listsOutletsServingAFoodOrADish() {
        login();
        FoodCategory chinese = open("cu-chinese", "Chinese", false);
        RecyclerView list = chinese.findViewById(R.id.mRecyclerView);
        waitUntil("Chinese outlets", () -> count(list) == 2);
        assertEquals("Chinese", text(chinese, R.id.mCategoryName));
        assertEquals("Dragon Bowl", text(row(list, 0), R.id.mOutletName));

        FoodCategory pizza = open("d-pizza", "Pizza", true);
        RecyclerView pizzas = pizza.findViewById(R.id.mRecyclerView);
        waitUntil("outlets serving pizza", () -> count(pizzas) > 0);
        row(pizzas, 0).performClick();
        // Clicking a row opens DetailsPage, and the outlet id is handed on through the static
        // DetailsPage.mOutletId.
        assertEquals(DetailsPage.class.getName(), next(pizza).getComponent().getClassName());
        assertEquals("o-little-italy-dl", DetailsPage.mOutletId);
    }

    @Test
    public void alertsWhenTheServerKnowsNoSuchDish() {
        login();
        open("d-none", "Nothing", true);
        waitUntil("the alert", () -> "Dish not found".equals(latestAlertMessage()));
    }
}
