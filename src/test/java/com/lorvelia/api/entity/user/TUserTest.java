package com.lorvelia.api.entity.user;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import binding.BindingPropertyIds;

public class TUserTest {

    /** A bound view hears the phone number change, with the new value already readable. */
    @Test
    public void phoneNumberChangeReachesRegisteredCallback() {
        final TUser user = new TUser();
        final List<String> seen = new ArrayList<>();
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                seen.add(propertyId + ":" + ((TUser) sender).getPhoneNumber());
            }
        };
        user.addOnPropertyChangedCallback(callback);
        user.setPhoneNumber("13800000000");
        assertEquals(1, seen.size());
        assertEquals(BindingPropertyIds.phoneNumber + ":13800000000", seen.get(0));

        user.removeOnPropertyChangedCallback(callback);
        user.setPhoneNumber("13900000000");
        assertEquals(1, seen.size());
    }
}
