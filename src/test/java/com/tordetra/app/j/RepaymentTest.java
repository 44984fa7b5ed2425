/*
 * Robolectric tests for the repayment overview and the lists it links to. The logged-in PHONE user
 * has a seeded loan with fixed figures. A fresh user has none and must see zero totals and an
 * empty plan. The sign-add row is gated on the server account's open flag: it opens
 * WebViewHuiFuAct when open and toasts otherwise.
 */
package com.tordetra.app.j;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.i.I;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.FangKuanRecordActivity;
import com.tordetra.app.view.activity.MyRepaymentAct;
import com.tordetra.app.view.activity.RefundPlanActivity;
import com.tordetra.app.view.activity.RepaymentAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;

/** RepaymentAct, RefundPlanActivity, MyRepaymentAct, FangKuanRecordActivity (the demo user's seeded loan). */
@RunWith(RobolectricTestRunner.class)
public class RepaymentTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void repaymentTotalsAndRecords() throws Exception {
        // The seeded figures for the PHONE user are 1020.00, 2040.00 and 3000.00 in the three
        // totals. The wait uses repay_jie because it fills in with the rest.
        TestSupport.login();
        User u = TestSupport.server().state().byPhone(TestSupport.PHONE);
        Activity a = I.start(RepaymentAct.class, new Intent()).get();
        TestSupport.waitFor(() -> I.text(a, R.id.repay_jie).length() > 0);
        assertEquals("1020.00", I.text(a, R.id.repay_yinghuan));
        assertEquals("2040.00", I.text(a, R.id.repay_zong));
        assertEquals("3000.00", I.text(a, R.id.repay_jie));
        I.click(a, R.id.repay_plan_txt);
        I.next(a, RefundPlanActivity.class);
        I.click(a, R.id.my_fangkuan_list);
        I.next(a, FangKuanRecordActivity.class);
        // The borrow list row opens MyRepaymentAct with borrow_type 0.
        I.click(a, R.id.my_borrow_list);
        assertEquals(0, I.next(a, MyRepaymentAct.class).getIntExtra("borrow_type", -1));
        // The open flag is set on the server just before the click, so sign-add opens the 签约累加
        // page instead of the toast the fresh user gets.
        I.account(u).open = 1;
        I.click(a, R.id.my_sign_add);
        assertEquals("签约累加", I.next(a, WebViewHuiFuAct.class).getStringExtra("title"));

        // For the seeded loan, the plan, the loan record list and the borrow list each hold one
        // row.
        Activity plan = I.start(RefundPlanActivity.class, new Intent()).get();
        ListView paid = ((PullToRefreshListView) plan.findViewById(R.id.pl_listview)).getRefreshableView();
        TestSupport.waitFor(() -> I.rows(paid) == 1);
        Activity loans = I.start(FangKuanRecordActivity.class, new Intent()).get();
        TestSupport.waitFor(() -> I.rows((ListView) loans.findViewById(R.id.record_list)) == 1);
        Activity mine = I.start(MyRepaymentAct.class, new Intent().putExtra("borrow_type", 0)).get();
        TestSupport.waitFor(() -> I.rows((ListView) mine.findViewById(R.id.record_list)) == 1);
    }

    @Test
    public void noLoansShowsEmptyPlan() throws Exception {
        // A fresh user shows 0.00 borrowed, sign-add is refused as not open, and the plan shows
        // its no-data view.
        I.newUser();
        Activity a = I.start(RepaymentAct.class, new Intent()).get();
        TestSupport.waitFor(() -> "0.00".equals(I.text(a, R.id.repay_jie)));
        I.click(a, R.id.my_sign_add);
        TestSupport.waitForToast("您尚未开户");
        Activity plan = I.start(RefundPlanActivity.class, new Intent()).get();
        TestSupport.waitFor(() -> plan.findViewById(R.id.ll_no_data).isShown());
    }
}
