/*
 * Captures RadioGroup selections by wrapping the group's checked-change listener, forwarding each
 * change to it, and storing the label of the checked button after the debounce delay. Unlike the
 * NumberPicker and RatingBar binders, it also reports an interaction when the store runs.
 */
package app.view.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.interceptor.RadioGroupHelper;
import com.quatato.Services;

class RadioGroupBinder extends DebouncedViewBinder<RadioGroup.OnCheckedChangeListener, RadioGroup>
        implements RadioGroup.OnCheckedChangeListener {

    protected RadioGroupBinder(String viewId, String windowId) {
        super(viewId, windowId);
    }

    @Override
    public void reset(View view) throws ClassCastException {
        super.reset(view);
        ((RadioGroup) view).setOnCheckedChangeListener(originalListener);
    }

    @Override
    public void bind(View view, String id, String windowId) {
        if(!RadioGroup.class.isAssignableFrom(view.getClass())) {
            Services.getEeClient().error(null, () -> RadioGroupBinder.radioGroupMessage());
        }
        RadioGroup radioGroup = (RadioGroup) view;
        RadioGroup.OnCheckedChangeListener currentListener = findOriginalListener((RadioGroup) view);
        // Skipping a second bind keeps the real original listener instead of this binder, which
        // would otherwise call itself on every change.
        if(currentListener != this) {
            originalListener = currentListener;
            radioGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (originalListener != null) {
            originalListener.onCheckedChanged(radioGroup, i);
        }
        // When no child matches the checked id, as when the selection is cleared, an empty string
        // is stored.
        RadioButton selected = radioGroup.findViewById(i);
        scheduleUpdate(selected != null ? selected.getText().toString() : "", true);
    }

    protected RadioGroup.OnCheckedChangeListener findOriginalListener(RadioGroup view) {
        return RadioGroupHelper.getOnCheckedChangeListener(view);
    }

    private static String radioGroupMessage() {
        return "View should be a RadioGroup sibling";
    }
}
