package com.tordetra.app.g;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetra.app.TestSupport;
import com.tordetra.app.service.SharedInfo;

import server.CarRoutes;
import server.User;

/** Shared steps of the car, violation and ticket tests: a car of the logged-in user, a list row. */
public final class G {
    private G() {
    }

    /** The row the list shows at adapter position (bound as the list binds it). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(position));
        ad.bindViewHolder(h, position);
        return h.itemView;
    }

    static CarRoutes.Car addCar(User u, String region, String number) throws Exception {
        TestSupport.post("https://api.carservice.example/v1/user/add_car", "uid", u.uid, "token", SharedInfo.getInstance().gettToken(),
                "id", "0", "type", "1", "region", region, "car_number", number, "phone", "13900000001", "classno", "LSV001",
                "engineno", "E001", "dir_no", "110101199001011234", "dir_file_no", "110000000001", "name", "王五");
        return CarRoutes.data(TestSupport.server().state()).cars.get(0);
    }
}
