/*
 * Drives the fuel-card screens under Robolectric and checks the results against the server-side
 * User object. The first test fills in the add form, finds the new card in the card list, opens
 * its detail screen and deletes the card from the list. The second test walks through the add
 * form's refusals in the order the form checks them. Requests complete asynchronously, so every
 * check on server state or on loaded rows waits first.
 */
package com.tordetra.app.e;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.AddOilCardAct;
import com.tordetra.app.view.activity.MyOilCardListAct;
import com.tordetra.app.view.activity.OilCardDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Add a fuel card, list it, see its detail, delete it. */
@RunWith(RobolectricTestRunner.class)
public class OilCardTest {

    /**
     * Returns the resource id that the ImageView's current drawable was created from, using
     * Robolectric's drawable shadow, so a tick state can be compared against R.mipmap ids.
     */
    private static int icon(AddOilCardAct a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addSeeAndDeleteACard() throws Exception {
        User u = newUser();
        AddOilCardAct a = start(AddOilCardAct.class, new Intent());
        click(a, R.id.r2_zhongshiyou);
        // the company picked is the one ticked
        assertEquals(R.mipmap.icon_check_true, icon(a, R.id.icon_shiyou));
        // The other company's icon must show as unticked, so only one choice is ticked at a time.
        assertEquals(R.mipmap.icon_check_false, icon(a, R.id.icon_shihua));
        type(a, R.id.oidcard_num_edit, "9000111122223333");
        type(a, R.id.oidcard_num_edit_confirm, "9000111122223333");
        type(a, R.id.cardholder_edit, "王五");
        type(a, R.id.phone_num_edit, "13900000001");
        // Every field is filled, but the agreement is not yet accepted, so confirm is refused with
        // this toast before anything is sent.
        click(a, R.id.confirm_btn);
        assertEquals("请先同意服务协议", TestSupport.lastToast());
        click(a, R.id.protocol_view);
        click(a, R.id.confirm_btn);
        // The card is sent only after the dialog is confirmed, and the success toast arrives
        // asynchronously, so it is waited for rather than read.
        confirmDialog();
        TestSupport.waitForToast("添加成功");
        assertEquals(1, u.fuelcards.size());
        // Picking r2_zhongshiyou stores card type 2 on the server.
        assertEquals(2, u.fuelcards.get(0).type);

        MyOilCardListAct l = start(MyOilCardListAct.class, new Intent());
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        // the list's refresh header counts as a row: wait for the card's own row
        TestSupport.waitFor(() -> rowWith(rv, R.id.item_view) != null);
        rowWith(rv, R.id.item_view).findViewById(R.id.item_view).performClick();
        // The click only records the intent, and the detail activity is started from that intent
        // by hand.
        Intent detail = shadowOf(l).getNextStartedActivity();
        assertEquals(OilCardDetailAct.class.getName(), detail.getComponent().getClassName());
        OilCardDetailAct d = start(OilCardDetailAct.class, detail);
        TestSupport.waitFor(() -> "王五".equals(text(d, R.id.holder_card_name)));
        // The number is masked to its first four and last four digits until open_btn reveals it in
        // full.
        assertEquals("9000 **** **** 3333", text(d, R.id.oid_card_num));
        click(d, R.id.open_btn);
        assertEquals("9000111122223333", text(d, R.id.oid_card_num));

        // The list activity from before is still alive, so its delete button is used here.
        // Confirming the dialog removes the card from the user's list.
        rowWith(rv, R.id.iv_delete).findViewById(R.id.iv_delete).performClick();
        confirmDialog();
        TestSupport.waitFor(() -> u.fuelcards.isEmpty());
    }

    @Test
    public void addCardChecksItsInput() throws Exception {
        newUser();
        AddOilCardAct a = start(AddOilCardAct.class, new Intent());
        // With nothing entered, the card number is the first field refused.
        click(a, R.id.confirm_btn);
        assertEquals("请先输入油卡", TestSupport.lastToast());
        type(a, R.id.oidcard_num_edit, "9000111122223333");
        type(a, R.id.oidcard_num_edit_confirm, "9000111122220000");
        type(a, R.id.cardholder_edit, "王五");
        // The phone format is checked before the two card numbers are compared, so the mismatch
        // between …3333 and …0000 is reported only once the phone is valid.
        type(a, R.id.phone_num_edit, "1390000");
        click(a, R.id.confirm_btn);
        assertEquals("手机号格式不正确", TestSupport.lastToast());
        type(a, R.id.phone_num_edit, "13900000001");
        click(a, R.id.confirm_btn);
        assertEquals("两次油卡号码不一致", TestSupport.lastToast());
    }
}
