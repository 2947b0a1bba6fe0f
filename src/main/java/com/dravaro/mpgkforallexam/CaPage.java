package com.dravaro.mpgkforallexam;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * A current-affairs page: one row for its month's document and a blank row. Tapping the document
 * stores its file in MpGkBook1.url and opens ShowPdf1. Each page gives only its title and file.
 */
public abstract class CaPage extends Fragment {
    private final String title;
    private final String file;

    CaPage(String title, String file) {
        this.title = title;
        this.file = file;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.lucent1, container, false);
        ListView lv = (ListView) view.findViewById(R.id.listView);
        CountryClass[] countries={
                new CountryClass(title,R.drawable.cad300),
                new CountryClass(" ",R.drawable.blank),};
        lv.setAdapter(new CountryAdapter(getActivity(), R.layout.customlist,countries));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                if (position == 0) {
                    MpGkBook1.url = file;
                    startActivity(new Intent(getActivity(),ShowPdf1.class));
                }
            }
        });
        return view;
    }
}
