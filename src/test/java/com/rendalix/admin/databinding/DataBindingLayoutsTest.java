package com.rendalix.admin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.rendalix.admin.DataBinderMapperImpl;
import com.rendalix.admin.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the app's own application class, and all it sets up, out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    private ContextThemeWrapper context;
    private LayoutInflater inflater;
    private ViewGroup parent;

    @Before
    public void setUp() {
        // inside an activity that can hold the fragments some layouts declare
        context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).create().get(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    /** Every layout the app's mapper knows inflates to a binding whose every view field is filled. */
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // Reads the mapper's private static layout table through reflection. The count is pinned
        // at 62, so adding or removing a bound layout means updating this number.
        Field f = DataBinderMapperImpl.class.getDeclaredField("LAYOUT_ID_TO_CODE");
        f.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) f.get(null);
        assertEquals(62, layouts.size());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            // The resource entry name labels every assertion and builds the "layout/<name>_0" tag
            // checked below.
            String name = context.getResources().getResourceEntryName(layoutId);
            // attachToParent is false: the parent supplies layout params only, so the same
            // FrameLayout serves every layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            // Data binding generates an abstract base class for layouts with variants; a concrete
            // class shows the mapper picked the generated Impl.
            assertTrue(name, !Modifier.isAbstract(binding.getClass().getModifiers()));
            // The root must be tagged with this binding, so looking it up again returns the same
            // object.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The tag built from the entry name must map back to the same layout id.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
            // Runs the binding expressions now, so a failing expression surfaces for this layout.
            binding.executePendingBindings();
            // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
            // in both the Impl and its generated base are checked. Only View fields and
            // included-binding fields are asserted non-null; any other field is skipped.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    if (!View.class.isAssignableFrom(field.getType())
                            && !ViewDataBinding.class.isAssignableFrom(field.getType())) continue;
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /** The mapper refuses a root whose tag is missing or names another layout. */
    @Test
    public void mapperRefusesMissingOrWrongTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        // Clearing the tag makes getDataBinder fail with the missing-tag message.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.toolbar);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag naming another layout fails with an IllegalArgumentException that names the
        // requested layout and echoes the received tag.
        root.setTag("layout/item_loading_0");
        try {
            mapper.getDataBinder(null, root, R.layout.toolbar);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for toolbar is invalid. Received: layout/item_loading_0", e.getMessage());
        }
        // An unknown tag gives 0 rather than an exception.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // A layout id outside the table gives null rather than an exception.
        assertEquals(null, mapper.getDataBinder(null, root, R.layout.item_retry + 0x7fff));
    }

    /** Values set through the dashboard binding's included bindings show in the inflated views. */
    @Test
    public void valuesSetThroughIncludedBindingsShowInTheLayout() {
        // The dashboard report layout includes other layouts, which appear as nested binding
        // fields.
        FragmentDashboardReportBinding binding = FragmentDashboardReportBinding.inflate(inflater, parent, false);
        binding.itemDashboardSpraying.tvSprayingCount.setText("12");
        binding.itemDashboardEmployee.tvBdoCount.setText("3");
        binding.tvCurrentCycle.setText("Cycle 4");
        binding.executePendingBindings();
        View root = binding.getRoot();
        // Reading the text back by id from the outer root shows the included bindings hold the
        // very views in the outer hierarchy.
        assertEquals("12", ((TextView) root.findViewById(R.id.tv_spraying_count)).getText().toString());
        assertEquals("3", ((TextView) root.findViewById(R.id.tv_bdo_count)).getText().toString());
        assertEquals("Cycle 4", ((TextView) root.findViewById(R.id.tv_current_cycle)).getText().toString());
        assertTrue(binding.itemDashboardEmployee instanceof DashboardEmployeeBinding);
    }
}
