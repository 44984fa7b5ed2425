/*
 * Tests the address list and the add and edit screen, using addresses put straight into the server
 * user with D.address. Rows are reached through the PullToRefreshListView's inner ListView:
 * positions passed to the adapter and to performItemClick add the header count, while count()
 * subtracts headers and footers to give the number of addresses. Results of actions are checked on
 * the same server User.Address objects, so their fields change in place.
 */
package com.tordetra.app.d;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.AddAddressAct;
import com.tordetra.app.view.activity.ConsigeeAddressListAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list (see, set default, delete, pick for an order) and adding / editing an address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static ListView rows(Activity a) {
        // The addresses sit in the ListView wrapped by PullToRefreshListView, so all row access
        // goes through getRefreshableView().
        return ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    @Test
    public void listSetDefaultAndDelete() throws Exception {
        User u = D.newUser();
        D.address(u, "张三", true);
        User.Address b = D.address(u, "李四", false);
        ConsigeeAddressListAct a = Robolectric.buildActivity(ConsigeeAddressListAct.class).setup().get();
        D.waitFor(() -> count(a) == 2);
        assertEquals("收货地址管理", D.text(a, R.id.title_name));

        // set 李四 (row 1) as default: the server keeps one default, the list reloads with it first
        D.click(rows(a).getAdapter().getView(1 + headers(a), null, rows(a)).findViewById(R.id.default_view));
        D.waitFor(() -> "1".equals(b.is_default));
        assertEquals("0", u.addresses.get(0).is_default);

        // After the reload the first address row is clicked for deletion; the server's size is
        // awaited first, then the list catching up with it.
        D.click(rows(a).getAdapter().getView(headers(a), null, rows(a)).findViewById(R.id.delete_btn));
        D.waitFor(() -> u.addresses.size() == 1);
        D.waitFor(() -> count(a) == 1);
    }

    /** The 确定 button of the region picker now shown. */
    private static android.view.View confirm() {
        // getLatestDialog returns the most recently shown dialog, which here is the region picker
        // opened from consignee_address.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(out, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches is taken as the confirm button.
        return out.get(0);
    }

    private static int count(Activity a) {
        // Example: one header, two addresses and no footer give an adapter count of 3, so count()
        // returns 2.
        return rows(a).getAdapter().getCount() - rows(a).getHeaderViewsCount() - rows(a).getFooterViewsCount();
    }

    private static int headers(Activity a) {
        return rows(a).getHeaderViewsCount();
    }

    @Test
    public void emptyListTellsToAdd() throws Exception {
        D.newUser();
        Robolectric.buildActivity(ConsigeeAddressListAct.class).setup();
        // With no addresses the screen shows a toast, which is awaited because it follows the
        // load.
        TestSupport.waitForToast("您还未添加收货地址 先添加哦");
    }

    @Test
    public void orderModePicksTheAddress() throws Exception {
        User u = D.newUser();
        D.address(u, "张三", true);
        User.Address b = D.address(u, "李四", false);
        // is_order switches the list from managing addresses to picking one for an order.
        ConsigeeAddressListAct a = Robolectric.buildActivity(ConsigeeAddressListAct.class,
                new Intent().putExtra("is_order", true)).setup().get();
        D.waitFor(() -> count(a) == 2);
        // Clicking the second address ends the screen with RESULT_OK and makes that address the
        // default on the server, which the wait checks.
        rows(a).performItemClick(null, 1 + headers(a), 1 + headers(a));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        D.waitFor(() -> "1".equals(b.is_default));
    }

    @Test
    public void addChecksInputAndSaves() throws Exception {
        User u = D.newUser();
        AddAddressAct a = Robolectric.buildActivity(AddAddressAct.class, new Intent().putExtra("add_addr_flag", 1)).setup().get();
        // The input checks run in field order (name, phone, region, detail, postcode), and each
        // save click reports only the first missing value.
        D.click(a, R.id.save);
        assertEquals("请输入收货人姓名", TestSupport.lastToast());
        D.type(a, R.id.consignee_name, "王五");
        // A seven-digit number still fails the phone check; the eleven-digit one below passes.
        D.type(a, R.id.consignee_phone, "1390000");
        D.click(a, R.id.save);
        assertEquals("请输入收货手机号码", TestSupport.lastToast());
        D.type(a, R.id.consignee_phone, "13900002222");
        D.click(a, R.id.save);
        assertEquals("请选择收货地址", TestSupport.lastToast());
        D.click(a, R.id.consignee_address);
        // Confirming without touching the picker keeps its first region, shown as province, city
        // and district in one text.
        D.click(confirm());
        assertEquals("北京市北京市东城区", D.text(a, R.id.consignee_address));
        D.click(a, R.id.save);
        assertEquals("请输入详细地址", TestSupport.lastToast());
        D.type(a, R.id.consignee_detail_address, "科技园2号");
        D.click(a, R.id.save);
        assertEquals("请输入邮政编码", TestSupport.lastToast());
        D.type(a, R.id.postcode_edit, "518000");
        // set_default_btn marks the new address as the default, which shows as "1" on the server.
        D.click(a, R.id.set_default_btn);
        D.click(a, R.id.save);
        D.waitFor(() -> u.addresses.size() == 1);
        assertEquals("王五", u.addresses.get(0).name);
        assertEquals("1", u.addresses.get(0).is_default);
        // After saving, the add screen opens the address list.
        assertEquals(ConsigeeAddressListAct.class.getName(), D.next(a));
    }

    @Test
    public void editSavesAndReturns101() throws Exception {
        User u = D.newUser();
        User.Address old = D.address(u, "张三", true);
        ConsigeeAddressListAct list = Robolectric.buildActivity(ConsigeeAddressListAct.class).setup().get();
        D.waitFor(() -> count(list) == 1);
        D.click(rows(list).getAdapter().getView(headers(list), null, rows(list)).findViewById(R.id.edit_btn));
        // The edit button starts AddAddressAct for a result; building the screen from that same
        // intent fills it with the old address.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<AddAddressAct> c = Robolectric.buildActivity(AddAddressAct.class, edit).setup();
        AddAddressAct a = c.get();
        assertEquals("张三", D.text(a, R.id.consignee_name));
        D.type(a, R.id.consignee_name, "张三丰");
        D.click(a, R.id.save);
        D.waitFor(a::isFinishing);
        // A saved edit ends with result code 101, and fields left alone, such as the province,
        // keep their old values on the server.
        assertEquals(101, shadowOf(a).getResultCode());
        assertEquals("张三丰", old.name);
        assertEquals("广东省", old.province);
    }
}
