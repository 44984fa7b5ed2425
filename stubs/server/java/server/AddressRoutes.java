// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;

/** Delivery addresses: /v1/user/address, add_address, edit_address, delete_address (S). */
public final class AddressRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/user/address", this::list);
        r.on("/v1/user/add_address", req -> save(req, false));
        r.on("/v1/user/edit_address", req -> save(req, true));
        r.on("/v1/user/delete_address", this::delete);
    }

    /** The user's addresses, the default one first. */
    public static List<User.Address> sorted(User u) {
        List<User.Address> l = new ArrayList<>();
        for (User.Address a : u.addresses) {
            if ("1".equals(a.is_default)) {
                l.add(a);
            }
        }
        for (User.Address a : u.addresses) {
            if (!"1".equals(a.is_default)) {
                l.add(a);
            }
        }
        return l;
    }

    Reply list(Req r) {
        User u = r.user().user;
        return S.ok(AccountRoutes.page(sorted(u), r.intParam("page", 1), r.intParam("page_size", 15)));
    }

    static User.Address find(User u, int id) {
        for (User.Address a : u.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Reply save(Req r, boolean edit) {
        User u = r.user().user;
        User.Address a;
        if (edit) {
            a = find(u, r.intParam("id", -1));
            if (a == null) {
                return S.fail("地址不存在");
            }
        } else {
            a = new User.Address();
        }
        if (r.str("name").isEmpty()) {
            return S.fail("请输入收货人姓名");
        }
        if (!AccountRoutes.isPhone(r.str("phone"))) {
            return S.fail("请输入正确的手机号码");
        }
        if (r.str("province").isEmpty() || r.str("city").isEmpty()) {
            return S.fail("请选择收货地址");
        }
        if (r.str("address").isEmpty()) {
            return S.fail("请输入详细地址");
        }
        a.name = r.str("name");
        a.phone = r.str("phone");
        a.province = r.str("province");
        a.city = r.str("city");
        a.county = r.str("county");
        a.address = r.str("address");
        a.zip_code = r.str("zip_code");
        boolean makeDefault = r.intParam("is_default", 0) == 1 || u.addresses.isEmpty() && !edit;
        if (makeDefault) {
            for (User.Address o : u.addresses) {
                o.is_default = "0";
            }
            a.is_default = "1";
        } else if (edit && "1".equals(a.is_default)) {
            a.is_default = "0";
        }
        if (!edit) {
            a.id = r.state.nextId();
            u.addresses.add(a);
        }
        return S.msg(edit ? "修改成功" : "添加成功");
    }

    Reply delete(Req r) {
        User u = r.user().user;
        User.Address a = find(u, r.intParam("id", -1));
        if (a == null) {
            return S.fail("地址不存在");
        }
        u.addresses.remove(a);
        return S.msg("删除成功");
    }
}
