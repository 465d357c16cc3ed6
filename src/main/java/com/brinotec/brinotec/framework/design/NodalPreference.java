/*
 * Builds a collapsible preference row from XML attributes and keeps its value in
 * SharedPreferences. init reads the attributes, picks the named SharedPreferences file or the
 * default one, and then calls loadPreference. loadPreference fills the header and builds one
 * option view for the type: a list of choices, a text input, or a Yes/No pair. That view goes into
 * optionContainer. A click on the row toggles between EXPANDED and COLLAPSED, which shows or hides
 * that container with a shared 150 ms transition. Picking or validating a value writes it under
 * currentPreferenceKey, updates the shown value, tells the listener and collapses the row after
 * 500 ms.
 */
package com.brinotec.brinotec.framework.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.LayoutNodalPreferenceBinding;

import java.util.Objects;

public class NodalPreference extends LinearLayout {
    private static final String TAG = NodalPreference.class.getSimpleName();

    /**
     * These values match the int read from the preferenceType attribute in init; loadPreference
     * branches on them to decide which option view to build.
     */
    public static final int PREFERENCE_TYPE_SINGLE_CHOICE = 0;
    public static final int PREFERENCE_TYPE_INPUT = 2;
    public static final int PREFERENCE_TYPE_CHECKBOX = 3;
    public static final int PREFERENCE_TYPE_NONE = 4;

    private LayoutNodalPreferenceBinding binding;

    private PreferenceListener preferenceListener;

    /**
     * Starts as COLLAPSED in init and changes only through setPreferenceState;
     * togglePreferenceState reads it to decide the next state.
     */
    private PreferenceState currentPreferenceState;
    /**
     * Set only for PREFERENCE_TYPE_INPUT. setPreferenceHintText and handleFocus check it for null,
     * so they do nothing for the other types.
     */
    private NodalPreferenceInput preferenceInput = null;

    private int preferenceIconRes;
    private int preferenceTintColor;
    private int currentPreferenceType;
    private String currentPreferenceKey;
    private String preferenceTitleText;
    private String preferenceDescriptionText;
    private String preferenceHintText;
    private String preferenceDefaultValueString;
    private boolean preferenceDefaultValueBool;

    /**
     * Assigned only inside init when attrs is non-null, and loadPreference reads it in every
     * branch that stores a value.
     */
    private SharedPreferences sharedPreferenceManager;

    /**
     * Display texts and stored values are matched by index, so entry i is shown for value i (see
     * getEntryFromValue).
     */
    private CharSequence[] preferenceEntries;
    private CharSequence[] preferenceEntryValues;

    /**
     * Every expand and collapse reuses this one transition instance, so all of them animate over
     * 150 ms.
     */
    private final Transition transition = new AutoTransition().setDuration(150);


    public NodalPreference(Context context) {
        super(context);
        init(context, null);
    }

    public NodalPreference(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalPreference(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NodalPreference(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setChildrenDrawingOrderEnabled(true);
        // Inflating with this as parent attaches the layout's views directly to this LinearLayout;
        // binding must exist before setListeners and loadPreference, since both touch its views.
        binding = LayoutNodalPreferenceBinding.inflate(LayoutInflater.from(context), this);
        currentPreferenceState = PreferenceState.COLLAPSED;

        setListeners();

        //Here we fetch the xml attributes
        if (attrs != null) {

            // Both default style arguments are 0, so only values given in the XML tag or the theme
            // are read.
            TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NodalPreference, 0, 0);

            //Getting the user set attibutes
            try {
                // A missing type falls back to single choice (0), which is also what an int field
                // holds when attrs is null.
                currentPreferenceType = ta.getInt(R.styleable.NodalPreference_preferenceType, PREFERENCE_TYPE_SINGLE_CHOICE);
                currentPreferenceKey = ta.getString(R.styleable.NodalPreference_preferenceKey);
                preferenceTitleText = ta.getString(R.styleable.NodalPreference_preferenceTitle);
                preferenceDescriptionText = ta.getString(R.styleable.NodalPreference_preferenceDescription);
                preferenceIconRes = ta.getResourceId(R.styleable.NodalPreference_preferenceIcon, 0);
                preferenceEntries = ta.getTextArray(R.styleable.NodalPreference_preferenceEntries);
                preferenceEntryValues = ta.getTextArray(R.styleable.NodalPreference_preferenceEntryValues);
                preferenceHintText = ta.getString(R.styleable.NodalPreference_preferenceInputHint);
                preferenceDefaultValueBool = ta.getBoolean(R.styleable.NodalPreference_preferenceDefaultValueBool, false);
                preferenceDefaultValueString = ta.getString(R.styleable.NodalPreference_preferenceDefaultValueString);
                preferenceTintColor = ta.getColor(R.styleable.NodalPreference_preferenceTint, 0);

                // A null default string becomes "". For single choice and input, an unset stored
                // value then compares equal to the default in loadPreference.
                if (preferenceDefaultValueString == null) {
                    preferenceDefaultValueString = "";
                }


                //Set the sharedpreference manager that the preference will use to keep track
                //of the current value for this preference
                String preferenceSPName = ta.getString(R.styleable.NodalPreference_preferenceAction);
                // Both branches use the application context, so the chosen SharedPreferences does
                // not depend on the view's own context.
                Context preferenceContext = context.getApplicationContext();


                // A non-empty preferenceAction names a private preferences file; otherwise the
                // app's default preferences hold the value.
                if (!TextUtils.isEmpty(preferenceSPName)) {
                    sharedPreferenceManager = preferenceContext.getSharedPreferences(preferenceSPName, Context.MODE_PRIVATE);
                } else {
                    sharedPreferenceManager = PreferenceManager.getDefaultSharedPreferences(preferenceContext);
                }

            } finally {
                // The TypedArray is recycled in finally, so it is released even if an attribute
                // read throws.
                ta.recycle();
            }

            // loadPreference runs only when attrs were given, because before that
            // sharedPreferenceManager and the entry arrays are unset.
            loadPreference();
        }
    }

    private void setListeners() {

        //Click listener from ScaleTouchAnimator
        new ScaleTouchAnimator.Builder()
                .onView(this)
                .setScaleTo(0.98f)
                .setClickListener(v -> {
                    // A NONE preference never expands, but the listener below is still told about
                    // the click.
                    if (currentPreferenceType != PREFERENCE_TYPE_NONE) {
                        togglePreferenceState();
                    }
                    if (preferenceListener != null) {
                        preferenceListener.onPreferenceClicked(this);
                    }
                }).build();
    }

    @SuppressLint("RestrictedApi")
    public void loadPreference() {

        // The header setters run first so that setPreferenceValue below can fall back on the
        // stored description.
        setPreferenceTitle(preferenceTitleText);
        setPreferenceIconRes(preferenceIconRes);
        setPreferenceDescriptionText(preferenceDescriptionText);
        setPreferenceHintText(preferenceHintText);
        setPreferenceTintColor(preferenceTintColor);

        View preferenceOptionViewToAdd = null;

        if (currentPreferenceType == PREFERENCE_TYPE_SINGLE_CHOICE) {

            NodalCheckboxGroup group = new NodalCheckboxGroup(getContext());

            // Single-choice values are stored as Strings; when the key is missing, the attribute
            // default (or "") is returned.
            String fetchedValue = sharedPreferenceManager.getString(currentPreferenceKey, preferenceDefaultValueString);

            //Setup the checkboxes and set the wantedValue before we change the state of the group
            for (int i = 0; i < preferenceEntries.length; i++) {
                CharSequence entryId = preferenceEntries[i];

                NodalCheckBox checkBox = new NodalCheckBox(getContext());
                checkBox.setCheckboxText(entryId.toString(), false);
                // The tag carries the stored value, not the shown text; the selection listener
                // casts it back to String and saves it.
                checkBox.setTag(preferenceEntryValues[i]);
                checkBox.setForceOnlyCheckOnClick(true);
                group.addCheckbox(checkBox);
            }

            //If we don't have a description the title needs to be set by the list entry.
            if (preferenceDescriptionText == null && Objects.equals(fetchedValue, preferenceDefaultValueString)) {
                setPreferenceValue(getEntryFromValue(preferenceDefaultValueString));
            } else if (preferenceDescriptionText != null && Objects.equals(fetchedValue, preferenceDefaultValueString)) {
                setPreferenceValue(null);
            } else {
                setPreferenceValue(getEntryFromValue(fetchedValue));
            }

            // The group is marked only after all boxes are added, so the stored value can be
            // matched against a complete set.
            group.setCheckedItem(fetchedValue);
            group.setSingleChoiceListener((v) -> {
                String tag = (String) v.getTag();
                sharedPreferenceManager.edit().putString(currentPreferenceKey, tag).apply();
                notifyPreferenceRawValueChanged(tag);
                setPreferenceValue(getEntryFromValue(tag));
                // The 500 ms delay keeps the options visible for half a second after a choice
                // before the collapse transition runs.
                setPreferenceState(PreferenceState.COLLAPSED, 500);
            });
            preferenceOptionViewToAdd = group;
        } else if (currentPreferenceType == PREFERENCE_TYPE_INPUT) {
            preferenceInput = new NodalPreferenceInput(getContext());
            preferenceOptionViewToAdd = preferenceInput;

            //Text fields need to automatically set
            String preferenceValue = sharedPreferenceManager.getString(currentPreferenceKey, preferenceDefaultValueString);
            // The input type shows the raw stored text; an empty stored value makes
            // setPreferenceValue fall back to the description.
            setPreferenceValue(preferenceValue);

            preferenceInput.setInputValue(preferenceValue);

            preferenceInput.setValidationListener(v -> {
                sharedPreferenceManager.edit().putString(currentPreferenceKey, v).apply();
                notifyPreferenceRawValueChanged(v);
                setPreferenceValue(v);
                setPreferenceState(PreferenceState.COLLAPSED, 500);
            });
        } else if (currentPreferenceType == PREFERENCE_TYPE_CHECKBOX) {
            NodalCheckboxGroup group = new NodalCheckboxGroup(getContext());

            // Yes/No values are stored as booleans, unlike the other types, so onValueChanged
            // receives a Boolean here.
            boolean fetchedValue = sharedPreferenceManager.getBoolean(currentPreferenceKey, preferenceDefaultValueBool);
            String preferenceTitle = booleanToText(fetchedValue);

            NodalCheckBox trueCheckbox = new NodalCheckBox(getContext());
            NodalCheckBox falseCheckbox = new NodalCheckBox(getContext());

            trueCheckbox.setTag(true);
            falseCheckbox.setTag(false);

            trueCheckbox.setCheckboxText(booleanToText(true), false);
            falseCheckbox.setCheckboxText(booleanToText(false), false);

            falseCheckbox.setForceOnlyCheckOnClick(true);
            trueCheckbox.setForceOnlyCheckOnClick(true);

            group.addCheckbox(trueCheckbox);
            group.addCheckbox(falseCheckbox);

            //If we don't have a description the title needs to be set by the list entry.
            if (preferenceDescriptionText == null && fetchedValue == preferenceDefaultValueBool) {
                setPreferenceValue(booleanToText(preferenceDefaultValueBool));
            } else if (preferenceDescriptionText != null && fetchedValue == preferenceDefaultValueBool) {
                setPreferenceValue(null);
            } else {
                setPreferenceValue(preferenceTitle);
            }

            group.setCheckedItem(fetchedValue);
            group.setSingleChoiceListener(v -> {
                boolean value = (boolean) v.getTag();
                sharedPreferenceManager.edit().putBoolean(currentPreferenceKey, value).apply();
                notifyPreferenceRawValueChanged(value);
                // apply() updates the in-memory preferences at once, so this read already returns
                // the value just written.
                boolean fetchedBooleanValue = sharedPreferenceManager.getBoolean(currentPreferenceKey, value);
                String newText = booleanToText(fetchedBooleanValue);
                setPreferenceValue(newText);
                setPreferenceState(PreferenceState.COLLAPSED, 500);
            });
            preferenceOptionViewToAdd = group;
        } else if (currentPreferenceType == PREFERENCE_TYPE_NONE) {
            // NONE builds no option view, and hiding the arrow leaves no expand cue on the row.
            binding.preferenceArrow.setVisibility(GONE);
        }

        //Add the option layout of the preference to the layout if applicable
        if (preferenceOptionViewToAdd != null) {
            // FrameLayout params are used because optionContainer receives the view, not this
            // LinearLayout.
            FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            binding.optionContainer.addView(preferenceOptionViewToAdd, contentParams);
        }
    }

    private void notifyPreferenceRawValueChanged(Object value) {
        // An empty String is not reported. A Boolean never equals "", so Yes/No changes are always
        // reported once a listener is set.
        if (value != null && !value.equals("") && preferenceListener != null) {
            preferenceListener.onValueChanged(this, currentPreferenceKey, value);
        }
    }

    public void setPreferenceValue(String text) {
        // A non-empty text is shown and forced visible. An empty or null text falls back to the
        // description. If the description is empty too, the previous text and visibility stay as
        // they were.
        if (!TextUtils.isEmpty(text)) {
            binding.preferenceValue.setText(text);
            binding.preferenceValue.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(preferenceDescriptionText)) {
            binding.preferenceValue.setText(preferenceDescriptionText);
        }
    }

    public void setPreferenceTintColor(int color) {
        preferenceTintColor = color;
        // 0 means no tint, which matches the default given to getColor in init; a color whose int
        // value is 0 therefore cannot be applied.
        if (color != 0) {
            binding.preferenceIcon.setColorFilter(color);
            binding.preferenceName.setTextColor(color);
        }
    }

    public void setPreferenceHintText(String hintText) {
        preferenceHintText = hintText;
        // The hint is always stored but reaches the input only once preferenceInput exists. During
        // loadPreference that happens after this setter has already run.
        if (preferenceHintText != null && preferenceInput != null) {
            preferenceInput.setInputHint(preferenceHintText);
        }
    }

    public void setPreferenceTitle(String prefName) {
        preferenceTitleText = prefName;
        binding.preferenceName.setText(prefName);
    }

    public void setPreferenceDescriptionText(String description) {
        preferenceDescriptionText = description;
        binding.preferenceValue.setText(description);
        // An empty description hides the value line. setPreferenceValue can show it again later
        // when there is a value to display.
        if (TextUtils.isEmpty(description)) {
            binding.preferenceValue.setVisibility(GONE);
        } else {
            binding.preferenceValue.setVisibility(VISIBLE);
        }
    }

    public void setPreferenceIconRes(int drawableRes) {
        preferenceIconRes = drawableRes;
        binding.preferenceIcon.setImageResource(drawableRes);
    }

    private String booleanToText(boolean value) {
        if (value) {
            return getContext().getString(R.string.Yes);
        } else {
            return getContext().getString(R.string.No);
        }
    }

    public PreferenceState getCurrentPreferenceState() {
        return currentPreferenceState;
    }

    /**
     * The state, the input focus and the listener are all updated at once. Only the collapse is
     * posted, after delayInMillis, while expanding shows the options straight away.
     */
    public void setPreferenceState(PreferenceState preferenceState, int delayInMillis) {

        currentPreferenceState = preferenceState;

        //Handle focus request
        handleFocus();

        if (preferenceListener != null) {
            preferenceListener.onStateChanged(this, currentPreferenceState);
        }

        if (preferenceState == PreferenceState.COLLAPSED) {
            postDelayed(() -> {
                // The transition is started on the container, not on this view, so sibling rows
                // move with the animation as the options appear or disappear.
                TransitionManager.beginDelayedTransition(getPreferenceContainer(), transition);
                binding.optionContainer.setVisibility(GONE);
            }, delayInMillis);
        } else if (preferenceState == PreferenceState.EXPANDED) {
            TransitionManager.beginDelayedTransition(getPreferenceContainer(), transition);
            binding.optionContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * When the row sits inside a NodalPreferenceCategory, the category's parent becomes the
     * transition root, so rows outside the category animate too.
     */
    private ViewGroup getPreferenceContainer() {
        ViewGroup parent = (ViewGroup) getParent();

        if (parent instanceof NodalPreferenceCategory) {
            return (ViewGroup) parent.getParent();
        }

        return parent;
    }

    /**
     * Toggling uses no delay, so a click collapses or expands at once.
     */
    public void togglePreferenceState() {
        if (currentPreferenceState == PreferenceState.COLLAPSED) {
            setPreferenceState(PreferenceState.EXPANDED, 0);
        } else {
            setPreferenceState(PreferenceState.COLLAPSED, 0);
        }
    }

    /**
     * Only the input type reacts: expanding focuses the text field and collapsing removes its
     * focus.
     */
    private void handleFocus() {
        if (currentPreferenceState == PreferenceState.EXPANDED && preferenceInput != null) {
            preferenceInput.focusInput();
        } else if (currentPreferenceState == PreferenceState.COLLAPSED && preferenceInput != null) {
            preferenceInput.unfocusInput();
        }
    }

    /**
     * Scans the values in order and returns the entry at the first index whose value matches. For
     * example, entries {"Small","Large"} with values {"s","l"} and value "l" give "Large". With no
     * match it returns "", which makes setPreferenceValue show the description instead.
     */
    private String getEntryFromValue(String value) {
        for (int i = 0; i < preferenceEntryValues.length; i++) {
            try {
                String entry = preferenceEntries[i].toString();
                String entryValue = preferenceEntryValues[i].toString();
                if (entryValue.equals(value)) {
                    return entry;
                }
            } catch (IndexOutOfBoundsException e) {
                // The catch covers an entries array shorter than the values array; that index is
                // logged and the scan goes on.
                LogInstrumentation.e(TAG, "Error finding the value of the requested entry, are you sure you are not missing a trasnlation for value : " + value);
            }
        }
        return "";
    }

    /**
     * Internal interface used to handle user actions or value changes
     * <p>Implementing this listener means that you want to be notified
     * of what happens with the preference.</p>
     */
    public interface PreferenceListener {

        /**
         * Called when the preference state has changed.
         *
         * @param preference the preference whose state has changed
         * @param state      new state, can be {@link PreferenceState#COLLAPSED} or {@link PreferenceState#EXPANDED}
         */
        void onStateChanged(NodalPreference preference, PreferenceState state);

        /**
         * Called when the preference has been clicked (even if the preference is
         * {@link #PREFERENCE_TYPE_NONE})
         *
         * @param preference the preference that has been clicked
         */
        void onPreferenceClicked(NodalPreference preference);

        /**
         * Called when the value of the preference changes. This is useful to manually act when
         * the value changes.
         *
         * @param preference           the preference that has had his value changed
         * @param preferenceValueTitle the key of the preference
         * @param newValue             will be a boolean or a String depending on the {@code currentPreferenceType}
         */
        void onValueChanged(NodalPreference preference, String preferenceValueTitle, Object newValue);
    }

    /**
     * Internal enum describing the preference state.
     */
    public enum PreferenceState {
        /**
         * Used when the option group associated with the preference is visible
         */
        EXPANDED,
        /**
         * Used when the option group associated with the preference is NOT visible
         */
        COLLAPSED
    }

    /**
     * @param preferenceListener the {@link PreferenceListener} that you want
     *                           to add to get updates about the {@link NodalPreference}
     */
    public void setPreferenceListener(PreferenceListener preferenceListener) {
        // One listener at most: a new call replaces the previous one, and null turns off all
        // callbacks.
        this.preferenceListener = preferenceListener;
    }

    public void hideChoiceOption(int position) {
        // The position indexes the NodalCheckBox views found in optionContainer, in the order
        // DesignTools.getViewsByType returns them. Hiding one leaves the stored value unchanged.
        NodalCheckBox group = DesignTools.getViewsByType(binding.optionContainer, NodalCheckBox.class).get(position);
        group.setVisibility(GONE);
    }

    public NodalCheckBox getChoiceOption(int position) {
        return DesignTools.getViewsByType(binding.optionContainer, NodalCheckBox.class).get(position);
    }

    /**
     * Returns the drawing order for this child view.
     * <p>
     * Children are drawn in the reverse order of their position in this
     * preference; children drawing order is enabled in the constructor.
     *
     * @param childCount   The total number of children.
     * @param drawingPost The current drawing position.
     * @return The position of the child to draw at this drawing position.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPost) {
        // This reverses the order. With three children, drawing position 0 returns child 2 and
        // position 2 returns child 0, so the first child is drawn last, on top.
        return childCount - drawingPost - 1;
    }
}
