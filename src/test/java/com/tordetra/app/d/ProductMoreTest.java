/*
 * Opens the more-products list and checks that its title 更多产品 is there at once, while the row 车贷周转
 * 第1期 arrives after the reply together with a sold-out marker 已售完.
 */
package com.tordetra.app.d;

import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.ProductMoreAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** More lending products, by status pages. */
@RunWith(RobolectricTestRunner.class)
public class ProductMoreTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void lendableProductsAreListed() {
        ProductMoreAct a = Robolectric.buildActivity(ProductMoreAct.class).setup().get();
        assertNotNull(D.find(a, "更多产品"));
        D.waitFor(() -> D.find(a, "车贷周转 第1期") != null);
        assertNotNull(D.find(a, "已售完"));
    }
}
