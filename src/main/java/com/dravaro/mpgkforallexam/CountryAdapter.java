/*
 * Binds an array of CountryClass items to list rows. Each row's text view gets the item's name and
 * its image view the item's drawable id. The same array goes to ArrayAdapter, which supplies the
 * count, and is also kept here for lookup by position.
 */
package com.dravaro.mpgkforallexam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CountryAdapter extends ArrayAdapter<CountryClass>
{
    private int resource;
    private CountryClass[] countryList;

    public CountryAdapter(Context context, int resource, CountryClass[] objects)
    {
        super(context, resource, objects);
        this.resource=resource;
        this.countryList=objects;
    }


    /**
     * A fresh row is inflated from the stored layout on every call. That layout must contain
     * R.id.textView and R.id.imageView, or the casts and setters below fail.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row;


    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    row = inflater.inflate(resource, null);

    TextView textView= (TextView) row.findViewById(R.id.textView);
    ImageView imageView=(ImageView) row.findViewById(R.id.imageView);

    CountryClass cc=countryList[position];
    textView.setText(cc.getName());
    imageView.setImageResource(cc.getFlag());

    return row;
    }
}
