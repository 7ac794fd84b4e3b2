/*
 * Checks two generated view bindings. Inflating each layout must fill every public field, and
 * bind() on a tree that lacks a required view must throw a NullPointerException naming that view's
 * full resource ID.
 */
package com.evravan.jewelflowpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evravan.jewelflowpro.databinding.ActivityDashboardOneBinding;
import com.evravan.jewelflowpro.databinding.FragmentHomePmBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void inflateFillsEveryFieldAndBindNamesAMissingView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityDashboardOneBinding dashboard = ActivityDashboardOneBinding.inflate(inflater);
        FragmentHomePmBinding home = FragmentHomePmBinding.inflate(inflater);
        for (ViewBinding binding : new ViewBinding[]{dashboard, home}) {
            // getFields returns the binding's public view fields, so a null value means the layout
            // produced no view for that ID.
            for (Field field : binding.getClass().getFields()) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
        ((ViewGroup) dashboard.tvWelcome.getParent()).removeView(dashboard.tvWelcome);
        assertEquals("Missing required view with ID: com.evravan.jewelflowpro:id/tv_welcome",
                assertThrows(NullPointerException.class, () -> ActivityDashboardOneBinding.bind(dashboard.getRoot())).getMessage());
        // The same check is repeated on the home layout, whose ID keeps its camelCase in the
        // message.
        home.homeScroll.removeView(home.llFollowUsOn);
        assertEquals("Missing required view with ID: com.evravan.jewelflowpro:id/llFollowUsOn",
                assertThrows(NullPointerException.class, () -> FragmentHomePmBinding.bind(home.getRoot())).getMessage());
    }
}
