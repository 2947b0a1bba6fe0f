package com.dravaro.mpgkforallexam;

/**
 * One list row: the text and the drawable id that CountryAdapter shows.
 */
public class CountryClass
{
    private String name;
    private int flag;

    public CountryClass(String name, int flag)
    {
        this.name=name;
        this.flag=flag;
    }

    public String getName()
    {
        return name;
    }

    public int getFlag()
    {
        return flag;
    }
}
