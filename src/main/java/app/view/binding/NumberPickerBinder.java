/*
 * Captures NumberPicker changes. bind installs this binder as the picker's value listener while
 * keeping the listener it replaced. Each change is passed on to that kept listener, and the new
 * value is then stored after the debounce delay. reset puts the kept listener back.
 */
package app.view.binding;

import android.view.View;
import android.widget.NumberPicker;

import com.quatato.Services;

import java.lang.reflect.Field;

class NumberPickerBinder extends DebouncedViewBinder<NumberPicker.OnValueChangeListener, NumberPicker> implements NumberPicker.OnValueChangeListener {

    protected NumberPickerBinder(String viewId, String windowId) {
        super(viewId, windowId);
    }

    @Override
    public void reset(View view) throws ClassCastException {
        // The parent reset runs first, cancelling a store scheduled in the last 150 ms, before the
        // listener is restored.
        super.reset(view);
        ((NumberPicker) view).setOnValueChangedListener(originalListener);
    }

    @Override
    public void bind(View view, String id, String windowId) {
        if(!(view instanceof NumberPicker)) {
            Services.getEeClient().error(null, () -> NumberPickerBinder.numberPickerMessage());
        }
        NumberPicker np = (NumberPicker) view;
        NumberPicker.OnValueChangeListener currentListener = findOriginalListener((NumberPicker) view);
        // Binding twice would otherwise record this binder as its own original listener, and each
        // change would then call itself without end.
        if (currentListener != this) {
            originalListener = currentListener;
            np.setOnValueChangedListener(this);
        }
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        if (originalListener != null) {
            originalListener.onValueChange(
                    numberPicker, i, i1);
        }
        // The third argument is the new value, so a move from 3 to 4 schedules "4".
        notifyChange(String.valueOf(i1));
    }

    // NumberPicker has no getter for its listener, so it is read from the private field.
    protected NumberPicker.OnValueChangeListener findOriginalListener(NumberPicker view) {
        // Climbs from the runtime class up to NumberPicker so subclasses work. Any failure,
        // including never reaching NumberPicker, returns null, and bind then treats the picker as
        // having no listener.
        try {
            Class objectClass = view.getClass();
            Field originalListenerField;
            while (true) {
                if (objectClass == NumberPicker.class) {
                    originalListenerField = objectClass.getDeclaredField("mOnValueChangeListener");
                    break;
                }
                objectClass = objectClass.getSuperclass();
            }
            originalListenerField.setAccessible(true);
            return (NumberPicker.OnValueChangeListener) originalListenerField.get(view);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String numberPickerMessage() {
        return "View should be a sibling of NumberPicker";
    }
}
