/*
 * Walks the shop from its home screen to a category, a product and its spec picker, then on to
 * ConfirmExchangeAct, checking the extras each hop carries; a second test covers the picks list, a
 * product with two spec groups and an unknown id. Each screen is built from the intent the
 * previous one started, so a wrong extra shows up on the next page.
 */
package com.tordetra.app.d;

import android.content.Intent;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.ConfirmExchangeAct;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.activity.ShopActivity;
import com.tordetra.app.view.activity.ShopSelectAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The shop home, a category, a product with its specs, on to the exchange. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void shopCategoryProductExchange() throws Exception {
        D.newUser();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // Product rows and category rows load from separate data, so the wait covers both before
        // the category row is clicked.
        D.waitFor(() -> D.find(shop, "不锈钢保温杯") != null && D.find(shop, "车品") != null);
        D.clickRow(shop, "车品", R.id.item_view);
        Intent cat = TestSupport.nextActivity(shop);
        assertEquals(ShopSelectAct.class.getName(), cat.getComponent().getClassName());
        // The 车品 category travels as id 1.
        assertEquals(1, cat.getIntExtra("id", 0));

        ShopSelectAct select = Robolectric.buildActivity(ShopSelectAct.class, cat).setup().get();
        assertEquals("车品", D.text(select, R.id.title_name));
        D.waitFor(() -> D.find(select, "车载手机支架") != null);
        // The category list holds only its own products: 不锈钢保温杯 from the home screen is absent.
        assertNull(D.find(select, "不锈钢保温杯"));
        D.clickRow(select, "车载手机支架", R.id.home_list_item_view);
        Intent product = TestSupport.nextActivity(select);
        assertEquals(302, product.getIntExtra("id", 0));

        ProductDetailAct detail = Robolectric.buildActivity(ProductDetailAct.class, product).setup().get();
        D.waitFor(() -> "车载手机支架".equals(D.text(detail, R.id.product_name)));
        assertEquals("￥29.90", D.text(detail, R.id.product_price));
        // The first spec is selected by default; picking 吸盘款 replaces it.
        assertEquals("已选：出风口款", D.text(detail, R.id.spec_info));
        D.click(detail, R.id.select_spec_view);
        D.click(D.find(detail, "吸盘款"));
        assertEquals("已选：吸盘款", D.text(detail, R.id.spec_info));
        D.click(detail, R.id.exchange_btn);
        Intent order = TestSupport.nextActivity(detail);
        assertEquals(ConfirmExchangeAct.class.getName(), order.getComponent().getClassName());
        assertEquals(302, order.getIntExtra("product_id", 0));
        assertEquals(1, order.getIntExtra("num", 0));
        // The chosen spec reaches the exchange as spec_key 22, with a quantity of 1.
        assertEquals("22", order.getStringExtra("spec_key"));
    }

    @Test
    public void picksAndUnknownProduct() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        D.waitFor(() -> D.find(shop, "精选好物") != null);
        D.click(D.find(shop, "精选好物"));
        ShopSelectAct picks = Robolectric.buildActivity(ShopSelectAct.class, TestSupport.nextActivity(shop)).setup().get();
        assertEquals("精选好物", D.text(picks, R.id.title_name));
        D.waitFor(() -> D.find(picks, "蓝牙耳机") != null);
        // The picks list mixes products from different categories.
        assertNotNull(D.find(picks, "不锈钢保温杯"));

        ProductDetailAct two = Robolectric.buildActivity(ProductDetailAct.class, new Intent().putExtra("id", 303)).setup().get();
        // Product 303 has two spec groups; its default text joins one value of each with a space.
        D.waitFor(() -> "已选：海洋 1瓶".equals(D.text(two, R.id.spec_info)));
        D.click(two, R.id.select_spec_view);
        D.click(D.find(two, "古龙"));
        D.click(D.find(two, "2瓶"));
        assertEquals("已选：古龙 2瓶", D.text(two, R.id.spec_info));
        D.click(two, R.id.exchange_btn);
        // With two groups picked, spec_key joins their keys with an underscore, here 32_34.
        assertEquals("32_34", TestSupport.nextActivity(two).getStringExtra("spec_key"));

        // An id with no product gives a toast instead of a page.
        Robolectric.buildActivity(ProductDetailAct.class, new Intent().putExtra("id", 999)).setup();
        TestSupport.waitForToast("商品不存在");
    }
}
