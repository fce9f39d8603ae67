// Stand-in for the mapper a data-binding build generates for this app: layout id and root tag to binding class.
package androidx.databinding;

import android.view.View;

import app.ui.binding.OtpVerificationBindingImpl;

import com.torriren.berger.R;

class DataBinderMapperImpl {
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_o_t_p_verification && "layout/activity_o_t_p_verification_0".equals(tag)) {
            return new OtpVerificationBindingImpl(component, view);
        }
        // Other layouts throw here; the generated mapper returns null for them.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
