/*
 * Lets the user pick a country: it loads the country list asynchronously, adds a "+" before each
 * code, gives each entry a sort letter from the pinyin of its name, sorts the list and shows it.
 * Touching a letter on the side bar jumps the list to that letter's position. Tapping an entry
 * returns it to the caller under "select_country" with RegisterActivity.COUNTRY_RESULT_CODE and
 * then finishes the screen.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CountryInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.CountryAdapter;
import com.fenvitro.app.ui.view.SideBar;
import com.fenvitro.app.utils.PinYinKit;
import com.fenvitro.app.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 选择国家代码
 */

public class CountryListActivity extends BaseTopActivity {

    @BindView(R.id.country_tv_search)
    TextView countryTvSearch;
    @BindView(R.id.country_id_rl)
    RelativeLayout countryIdRl;
    @BindView(R.id.list_view_country_list)
    ListView countryList;
    @BindView(R.id.txt_dialog)
    TextView txtDialog;
    @BindView(R.id.side_bar)
    SideBar sideBar;

    /**
     * 对汉字进行比较
     */
    public PinyinComparator comparator = new PinyinComparator();
    private boolean isSearch = false;// 是否可以搜索
    private CountryAdapter mAdapter;//适配器
    private List<CountryInfo> countryInfoList;//国家数据集合

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_country_list);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        sideBar.setmTextDialog(txtDialog);
        setFontStyle(txtDialog, OuerApplication.countenttype);
        setFontStyle(countryTvSearch, OuerApplication.countenttype);
        // 获取国家列表
        getUserCountries();

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (countryInfoList != null && countryInfoList.size() > 0) {
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        countryList.setSelection(position);
                    }
                }
            }
        });

        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from the sorted, prefixed list, so the CountryInfo sent
                // back already carries a code such as "+86".
                CountryInfo c = (CountryInfo) mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("select_country", c);
                CountryListActivity.this.setResult(RegisterActivity.COUNTRY_RESULT_CODE, intent);
                finish();
            }
        });

    }

    @Override
    protected void initTop() {
        setTitle(R.string.register_select_country);
        setNavigation(R.drawable.common_top_back);
        if (returnTitle()!=null){
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    /**
     * 获取国家列表
     */
    private void getUserCountries() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getUserCountries(new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult agnetty) {
                super.onStart(agnetty);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult agnetty) {
                super.onComplete(agnetty);
                setLoading(false);

                countryInfoList = (List<CountryInfo>) agnetty.getAttach();

                // If pinyin conversion throws, countryInfoList keeps the list from the response.
                // The entries before the failing one have already been changed, because filledData
                // modifies the objects in place.
                try {
                    countryInfoList = filledData(countryInfoList);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                // Sorting runs after filledData, so every entry already has its sort letter and
                // prefixed code when PinyinComparator orders the list.
                Collections.sort(countryInfoList, comparator);

                mAdapter = new CountryAdapter(CountryListActivity.this, countryInfoList, isSearch);
                countryList.setAdapter(mAdapter);
            }

            @Override
            public void onException(AgnettyResult agnetty) {
                super.onException(agnetty);
                setLoading(false);
            }
        }));
    }


    /**
     * 给区号加上"+"前缀，并按名称拼音首字母设置排序字母
     */
    private List<CountryInfo> filledData(List<CountryInfo> data) throws BadHanyuPinyinOutputFormatCombination {
        // The same CountryInfo objects are changed and put into a new list, so the input list sees
        // the changes too; running this twice on the same data would turn "86" into "++86".
        List<CountryInfo> resultList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            CountryInfo contact = data.get(i);

            String code = "+" + data.get(i).getCode();
            contact.setCode(code);

            String pingyin = PinYinKit.getPingYin(contact.getDescribe());
            // Example: if getPingYin returns "zhongguo", the first character upper-cases to "Z",
            // which matches [A-Z] and becomes the sort letter. An empty result, or one that starts
            // with a digit or symbol such as "1x", gets "#".
            if (pingyin.equals("")) {
                contact.setSortLetters("#");
            } else {
                String firstSide = pingyin.substring(0, 1).toUpperCase();
                if (firstSide.matches("[A-Z]")) {
                    contact.setSortLetters(firstSide.toUpperCase());
                } else {
                    contact.setSortLetters("#");
                }
            }
            resultList.add(contact);
        }

        return resultList;

    }
}
