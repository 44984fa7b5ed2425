// Stand-in for Android-PickerView (not served): an option that gives the text a picker shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
