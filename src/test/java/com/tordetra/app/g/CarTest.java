/*
 * Covers the car list screen and the add/edit form, with the server started before each test. Cars
 * are seeded per user, and results are read from the server's car records. The list's adapter
 * counts two items more than there are cars (one car gives 3, three cars give 5), and rows are
 * picked by position. A logged-out user is sent to LoginAct as soon as the list opens.
 */
package com.tordetra.app.g;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.e.EF;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.AddCarAct;
import com.tordetra.app.view.activity.CarInquiryDetailAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.ViolationsInquiryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CarRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My cars (see, open, delete), add a car and edit one. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {

    @Before
    public void setUp() {
        // The server is started even for the logged-out test, which creates no user.
        TestSupport.server();
    }

    private static RecyclerView list(ViolationsInquiryActivity a) {
        return a.findViewById(R.id.recycler_view);
    }

    @Test
    public void seeMyCarsAndOpenOne() throws Exception {
        User u = EF.newUser();
        CarRoutes.Car car = G.addCar(u, "京", "A12345");
        G.addCar(u, "沪", "B22222");
        G.addCar(u, "粤", "C33333");
        ViolationsInquiryActivity a = EF.start(ViolationsInquiryActivity.class, new Intent());
        // Three cars give five adapter items.
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 5);
        assertNotNull("three cars, three rows on one screen", EF.row(list(a), 3));
        // Row 3 holds the first car added, 京A12345, so the list shows the newest car first.
        View row = G.row(list(a), 3);
        assertEquals("京A12345", ((android.widget.TextView) row.findViewById(R.id.car_name)).getText().toString());
        assertEquals("3条", ((android.widget.TextView) row.findViewById(R.id.daichuli)).getText().toString());
        row.findViewById(R.id.item_view).performClick();
        Intent next = TestSupport.nextActivity(a);
        assertEquals(CarInquiryDetailAct.class.getName(), next.getComponent().getClassName());
        // The detail intent carries the server id of the car that was tapped.
        assertEquals(car.id, next.getIntExtra("carId", 0));
    }

    @Test
    public void loggedOutOpensLogin() {
        SharedInfo.getInstance().setUserInfoBean(null);
        ViolationsInquiryActivity a = EF.start(ViolationsInquiryActivity.class, new Intent());
        // The login screen is started at once on opening, with no wait.
        assertEquals(LoginAct.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }

    @Test
    public void deleteACar() throws Exception {
        User u = EF.newUser();
        G.addCar(u, "沪", "C55555");
        ViolationsInquiryActivity a = EF.start(ViolationsInquiryActivity.class, new Intent());
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 3);
        // Row 1 is the only car, and deleting it asks for confirmation.
        G.row(list(a), 1).findViewById(R.id.delete_btn).performClick();
        EF.confirmDialog();
        TestSupport.waitForToast("删除成功");
        // No car of this user remains on the server, and the list then reloads down to 2 items.
        assertTrue(CarRoutes.data(TestSupport.server().state()).cars.stream().noneMatch(c -> c.uid.equals(u.uid)));
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 2);
    }

    @Test
    public void addACarChecksTheForm() throws Exception {
        User u = EF.newUser();
        AddCarAct a = EF.start(AddCarAct.class, new Intent());
        // An empty plate is the first field refused.
        EF.click(a, R.id.confirm_btn);
        assertEquals("请输入车牌号", TestSupport.lastToast());
        // big_car stores type 2.
        EF.click(a, R.id.big_car);
        EF.type(a, R.id.et_car_num, "B12345");
        EF.type(a, R.id.et_car_shibie_num, "LSV002");
        EF.type(a, R.id.et_fadongji_num, "E002");
        EF.type(a, R.id.et_jiashizhen, "110101199001011234");
        EF.type(a, R.id.et_dangan, "110000000002");
        EF.type(a, R.id.et_name, "赵六");
        EF.type(a, R.id.et_phone, "1390000");
        EF.click(a, R.id.confirm_btn);
        assertEquals("手机格式不正确", TestSupport.lastToast());
        EF.type(a, R.id.et_phone, "13900000002");
        EF.click(a, R.id.confirm_btn);
        TestSupport.waitForToast("添加成功");
        // A successful add opens the car list.
        assertEquals(ViolationsInquiryActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        CarRoutes.Car c = CarRoutes.data(TestSupport.server().state()).cars.get(0);
        assertEquals(u.uid, c.uid);
        // No region was picked, yet 京 is stored, which is the form's default region.
        assertEquals("京B12345", c.region + c.car_number);
        assertEquals(2, c.type);
    }

    @Test
    public void editACar() throws Exception {
        User u = EF.newUser();
        CarRoutes.Car car = G.addCar(u, "沪", "D11111");
        ViolationsInquiryActivity list = EF.start(ViolationsInquiryActivity.class, new Intent());
        TestSupport.waitFor(() -> list(list).getAdapter().getItemCount() == 3);
        // Edit asks for confirmation before opening AddCarAct for that car.
        G.row(list(list), 1).findViewById(R.id.edit_btn).performClick();
        EF.confirmDialog();
        Intent edit = TestSupport.nextActivity(list);
        AddCarAct a = EF.start(AddCarAct.class, edit);
        // The form is filled in from the stored car.
        assertEquals("王五", EF.text(a, R.id.et_name));
        EF.type(a, R.id.et_name, "王五一");
        EF.click(a, R.id.confirm_btn);
        TestSupport.waitForToast("修改成功");
        // The edit updates the same server car in place and keeps its region.
        assertEquals("王五一", car.name);
        assertEquals("沪", car.region);
        // Unlike adding, a successful edit leaves the form open.
        assertFalse(a.isFinishing());
    }
}
