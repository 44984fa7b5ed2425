/*
 * Tests the flow from a car's violation list through the apply-order screen to payment or document
 * upload, against the test server. choose opens CarInquiryDetailAct for a car added by G.addCar
 * and waits for its violations. It checks that paying with nothing chosen is refused, then selects
 * one violation and returns the intent for MyTrafficVQApplyOrderAct. The server's data decides
 * what each plate has. One plate has no violations. Another has three: index 0 can be paid
 * directly, index 1 needs documents first, and index 2 is refused.
 */
package com.tordetra.app.g;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.CarInquiryDeailBean;
import com.tordetra.app.bean.WeiZhangOrderInfo;
import com.tordetra.app.e.EF;
import com.tordetra.app.view.activity.CarInquiryDetailAct;
import com.tordetra.app.view.activity.MyTrafficVQApplyOrderAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.UploadDocumentsAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import server.CarRoutes;
import server.PayRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A car's violations, choosing one to pay, the fees and order, uploading the documents it needs. */
@RunWith(RobolectricTestRunner.class)
public class ViolationTest {

    @Before
    public void setUp() {
        // The test server has to exist before any request; the returned state is not needed here.
        TestSupport.server();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /** Opens the car's violations and picks the one at index (none when index < 0); returns the apply screen's intent. */
    private static Intent choose(CarRoutes.Car car, int count, int index) {
        CarInquiryDetailAct a = EF.start(CarInquiryDetailAct.class, new Intent().putExtra("carId", car.id));
        // The adapter holds one item more than there are violations, so the wait is for count + 1
        // items and the violation at index sits at position index + 1. For example, three
        // violations give four items, and index 0 is at position 1.
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == count + 1);
        EF.click(a, R.id.pay_btn);
        // Pressing pay before any row is chosen only toasts a request to choose a record.
        assertEquals("请选择违章记录", TestSupport.lastToast());
        G.row(list(a), index + 1).findViewById(R.id.wz_item_view).performClick();
        EF.click(a, R.id.pay_btn);
        Intent next = TestSupport.nextActivity(a);
        assertEquals(MyTrafficVQApplyOrderAct.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void noViolationsSaysSo() throws Exception {
        User u = EF.newUser();
        // This plate has no violations on the server.
        CarRoutes.Car car = G.addCar(u, "川", "A00000");
        CarInquiryDetailAct a = EF.start(CarInquiryDetailAct.class, new Intent().putExtra("carId", car.id));
        TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("该车辆暂无违规信息", EF.text(a, R.id.nodata_txt));
        EF.click(a, R.id.pay_btn);
        // Paying with no violations gives a different toast from paying with none chosen.
        assertEquals("暂无订单支付", TestSupport.lastToast());
    }

    @Test
    public void chooseAViolationAndPay() throws Exception {
        User u = EF.newUser();
        CarRoutes.Car car = G.addCar(u, "京", "A12345");
        Intent apply = choose(car, 3, 0);
        MyTrafficVQApplyOrderAct a = EF.start(MyTrafficVQApplyOrderAct.class, apply);
        // The total for the violation at index 0 is shown with one decimal place.
        assertEquals("合计: ￥220.0", EF.text(a, R.id.wz_total_money));
        EF.click(a, R.id.recharge);
        // The order is created by an asynchronous request, so the payment screen starts only after
        // the reply arrives.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = TestSupport.nextActivity(a);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // PayAct receives the whole order as the serializable extra "weizhang_order", and its
        // number must match the server's latest violation order.
        WeiZhangOrderInfo info = (WeiZhangOrderInfo) pay.getSerializableExtra("weizhang_order");
        PayRoutes.Order o = EF.lastOrder(u, PayRoutes.VIOLATION);
        assertEquals(o.orderno, info.getOrderno());
        assertEquals(220, o.price, 0.001);
        // A newly placed order that has not been paid has status 0.
        assertEquals(0, o.status);
    }

    @Test
    public void aViolationThatCannotBeHandled() throws Exception {
        User u = EF.newUser();
        CarRoutes.Car car = G.addCar(u, "京", "A12345");
        // The violation at index 2 is refused with a toast and starts nothing.
        MyTrafficVQApplyOrderAct a = EF.start(MyTrafficVQApplyOrderAct.class, choose(car, 3, 2));
        EF.click(a, R.id.recharge);
        assertEquals("该订单暂不支持支付，如有疑问，请咨询客服", TestSupport.lastToast());
        // Without the extras that choose provides, the apply screen answers the pay click with a
        // system-error toast.
        MyTrafficVQApplyOrderAct none = EF.start(MyTrafficVQApplyOrderAct.class, new Intent());
        EF.click(none, R.id.recharge);
        assertEquals("系统异常，请重新登陆尝试", TestSupport.lastToast());
    }

    @Test
    public void uploadTheDocumentsThenPay() throws Exception {
        User u = EF.newUser();
        CarRoutes.Car car = G.addCar(u, "京", "A12345");
        Intent applyIntent = choose(car, 3, 1);
        // The chosen violation lists its required documents as comma-separated codes, and each
        // code becomes one row on the upload screen.
        assertEquals("jsz,xsz", ((CarInquiryDeailBean.DataBean) applyIntent.getSerializableExtra("wzInfo")).getFiles());
        MyTrafficVQApplyOrderAct apply = EF.start(MyTrafficVQApplyOrderAct.class, applyIntent);
        EF.click(apply, R.id.recharge);
        TestSupport.waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        Intent up = TestSupport.nextActivity(apply);
        assertEquals(UploadDocumentsAct.class.getName(), up.getComponent().getClassName());

        UploadDocumentsAct a = EF.start(UploadDocumentsAct.class, up);
        LinearLayout files = a.findViewById(R.id.files_view);
        // There is one row per required document, two here.
        assertEquals(2, files.getChildCount());
        EF.click(a, R.id.confirm_btn);
        // Confirming before any file is chosen asks for the first document's photo.
        assertEquals("请上传驾驶证照片", TestSupport.lastToast());
        // A few bytes are written to a file in the activity's files directory, so each row's pick
        // result points at a file that exists.
        File img = new File(a.getFilesDir(), "doc.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // Each row's choose button starts a picker for a result. Feeding it RESULT_OK with the
        // file's URI marks that row as chosen.
        for (int i = 0; i < 2; i++) {
            files.getChildAt(i).findViewById(R.id.choose_btn).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(img)));
        }
        // The last row shows its chosen state once its result has been delivered.
        assertEquals("已选择", ((android.widget.TextView) files.getChildAt(1).findViewById(R.id.doc_state)).getText().toString());
        EF.click(a, R.id.confirm_btn);
        TestSupport.waitForToast("上传成功");
        Intent pay = TestSupport.nextActivity(a);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        PayRoutes.Order o = EF.lastOrder(u, PayRoutes.VIOLATION);
        assertEquals(o.orderno, pay.getStringExtra("orderno"));
        // The payment screen gets this order's price as the string "125.0".
        assertEquals("125.0", pay.getStringExtra("price"));
        // The upload stores wzdj_update on the server's copy of the order, looked up by order
        // number.
        assertNotNull(CarRoutes.data(TestSupport.server().state()).orders.get(o.orderno).wzdj_update);
    }
}
