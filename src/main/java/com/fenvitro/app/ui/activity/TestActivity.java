/*
 * A drawer activity whose layout step does nothing. Its navigation icon opens the drawer, and
 * picking either of two drawer menu items shows a toast naming that item's id. The drawer's header
 * and menu are set in initDrawer.
 */
package com.fenvitro.app.ui.activity;

import android.support.design.widget.NavigationView;
import android.view.Gravity;
import android.view.MenuItem;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseDrawerActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.utils.UtilOuer;

public class TestActivity extends BaseDrawerActivity {

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initViews() {
        setNavigation(R.mipmap.res_ic_arrow_left, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openDrawer(Gravity.TOP);
                // Returning false leaves the menu click unconsumed.
                return false;
            }
        });
        setDrawerMenuItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Ids other than the two listed do nothing.
                switch (item.getItemId()) {
                case R.id.main_id_item0:
                    UtilOuer.toast(TestActivity.this, "main_id_item0");
                    break;
                case R.id.main_id_item1:
                    UtilOuer.toast(TestActivity.this, "main_id_item1");
                    break;
                }

                // Returns false for every item, which in NavigationView means the tapped item is
                // not shown as selected.
                return false;
            }
        });
    }

    @Override
    protected void initDrawer() {
        setDrawerHeaderView(R.layout.layout_main_header);
        setDrawerMenu(R.menu.main_menu_drawer);
    }
}
