/*
 * Lets the user enter a tour title, a street address split over five inputs and an auto-assembly
 * choice, then hands them to AddTourViewModel. The address can be typed, picked from autocomplete
 * predictions that typing requests, or taken from GPS after location permission is granted and GPS
 * is enabled. Results of those requests come back through view model observables bound to the
 * dialog's lifecycle. onAddressFromLocationReceived writes a received Address into the inputs
 * while the shared text watcher is switched off. saveTour sends the Address the view model holds
 * when there is one, and otherwise the joined text.
 */
package com.brinotec.brinotec.dialogs;

import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.activities.ActivityPermissions;
import com.brinotec.brinotec.adapters.AutoCompleteRecyclerViewAdapter;
import com.brinotec.brinotec.core.R;
import com.brinotec.brinotec.core.framework.TextResource;
import com.brinotec.brinotec.core.framework.permissions.Permission;
import com.brinotec.brinotec.databinding.DialogAddTourBinding;
import com.brinotec.brinotec.framework.LocationAPIService;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.viewmodels.AddTourViewModel;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.List;

public class DialogAddTour extends DesignDialog {

    private static final String TAG = "DialogAddTour";
    /**
     * Fixed key under which the permission launcher is registered in the activity's
     * ActivityResultRegistry, pairing the request with this dialog's callback.
     */
    private static final String LOCATION_PERMISSION_KEY = "add_tour_location_permission";
    /**
     * Created in the constructor, so it is ready before onCreate wires the location button to it.
     */
    private final ActivityResultLauncher<Permission.Request> locationPermissionLauncher;
    private final AddTourViewModel viewModel;
    private final ComponentActivity activity;
    private DialogAddTourBinding binding;
    private AutoCompleteRecyclerViewAdapter autoCompleteAdapter;
    /**
     * Guard for the shared text watcher; it is false only while onAddressFromLocationReceived
     * writes into the inputs, so those writes neither clear the received address nor request
     * predictions.
     */
    private boolean addressWatcherEnabled = true;

    /**
     * The activity comes from Dagger, while callers pass the view model in through Factory.create.
     */
    @AssistedInject
    public DialogAddTour(ComponentActivity activity, @Assisted AddTourViewModel addTourViewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = addTourViewModel;
        // The dialog itself is the lifecycle owner of this registration; the callback gets true
        // only on grant, and a denial leaves the location button as it was.
        locationPermissionLauncher = activity.getActivityResultRegistry().register(LOCATION_PERMISSION_KEY, this, new ActivityPermissions.Contract(),
            result -> {
                if (result) {
                    startListeningForLocation();
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, since listeners, lists and
        // observers all reach their views through it.
        binding = DialogAddTourBinding.inflate(getLayoutInflater());
        setCardContent(binding.getRoot());

        setupCard();
        setListeners();
        setupLists();
        // Observers are set after setupLists because onAutocompleteReady submits to
        // autoCompleteAdapter, which setupLists creates.
        setObservers();
    }

    private void setupLists() {
        // Auto complete autoCompleteList elements, clicking them activates filling the address inputs with the selected place
        AutoCompleteRecyclerViewAdapter.Listener autoCompleteRecyclerViewAdapterListener = autocompletePrediction -> {
            viewModel.requestPredictionAddress(autocompletePrediction);
            binding.recyclerviewAutoComplete.setVisibility(View.GONE);
            binding.progressFetchingLocation.setLoading(true);
        };
        autoCompleteAdapter = new AutoCompleteRecyclerViewAdapter(autoCompleteRecyclerViewAdapterListener);
        LinearLayoutManager autoCompleteLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerviewAutoComplete.setLayoutManager(autoCompleteLayoutManager);
        binding.recyclerviewAutoComplete.setAdapter(autoCompleteAdapter);
    }

    private void setupCard() {
        addCardHeader(R.string.add_tour_title, R.string.add_tour_subtitle);
        removeCardContainerMarginBottom();
        setDismissOnButtonClick(false);
    }

    private void setListeners() {
        // The permission result comes back in the launcher callback set up in the constructor,
        // which starts the location lookup only on grant.
        binding.buttonLocation.setOnClickListener((v) -> locationPermissionLauncher.launch(new Permission.Request(Permission.LOCATION)));

        // Search for address on change of one of the address inputs
        TextWatcher afterTextChangedLaunchAddressAutocomplete = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable addressString) {
                if (!addressWatcherEnabled) return; // disabled while onAddressFromLocationReceived fills the inputs
                // If user changed the address, remove the previously selected address
                viewModel.clearNewTourAddress();
                int charSequenceLength = addressString.length();
                // Only the edited field's own length counts: typing into one input searches at 4,
                // 8 and 12 characters, so "Rue " (4) searches while "Rue d" (5) does not, and
                // deleting back down to 8 searches again.
                if (charSequenceLength > 0 && charSequenceLength % 4 == 0) { // search only when text length > 0 and a multiple of 4
                    viewModel.requestAddressAutoCompletePrediction(addressString.toString());
                }
            }
        };
        binding.inputTourAddress.addTextChangedListener(afterTextChangedLaunchAddressAutocomplete);
        binding.inputTourAddressCountry.addTextChangedListener(afterTextChangedLaunchAddressAutocomplete);
        binding.inputTourAddressNumber.addTextChangedListener(afterTextChangedLaunchAddressAutocomplete);
        binding.inputTourAddressPostalCode.addTextChangedListener(afterTextChangedLaunchAddressAutocomplete);
        binding.inputTourAddressCity.addTextChangedListener(afterTextChangedLaunchAddressAutocomplete);

        binding.buttonSave.setOnClickListener(v -> saveTour());
    }

    private void startListeningForLocation() {
        // On a false result nothing changes; on true the button is hidden and progress shown until
        // onAddressFromLocationReceived either fills the inputs or brings the button back.
        LocationAPIService.enableGPS(activity, new TaskCallback<Boolean>() {
            @Override
            public void onCompleted(Boolean enabled) {
                if (enabled) {
                    binding.progressFetchingLocation.setLoading(true);
                    binding.buttonLocation.setVisibility(View.GONE);
                    viewModel.updateAddressFromGps();
                }
            }
        });
    }

    private void setObservers() {
        // All three observers use the dialog as lifecycle owner, so updates reach the views only
        // while it is active.
        viewModel.getObservableNewTourAddress().observe(this, DialogAddTour.this::onAddressFromLocationReceived);
        viewModel.getAddedTourMessage().observe(this, DialogAddTour.this::onAddTourError);
        viewModel.getObservableAddressPredictions().observe(this, DialogAddTour.this::onAutocompleteReady);
    }

    private void saveTour() {
        // Hides any earlier error before a new attempt; onAddTourError shows it again when the
        // view model posts a new message.
        binding.textErrorCustom.setVisibility(View.GONE);
        String addTourTitle = binding.inputTourTitle.getText().toString();
        String addTourAddress = binding.inputTourAddress.getText().toString();
        String addTourPostalCode = binding.inputTourAddressPostalCode.getText().toString();
        // Fields are joined as number, street, city, postal code and country with single spaces.
        // For example, "12", "Main St", "Lyon", "69001" and "France" give "12 Main St Lyon 69001
        // France". An empty middle field leaves two adjacent spaces, which trim does not remove.
        String addTourFullAddress = binding.inputTourAddressNumber.getText().toString()
            + " " + addTourAddress
            + " " + binding.inputTourAddressCity.getText().toString()
            + " " + addTourPostalCode
            + " " + binding.inputTourAddressCountry.getText().toString();
        addTourFullAddress = addTourFullAddress.trim(); // Removes possible spaces at the start if some fields were empty
        boolean autoAssembly = binding.checkboxAutoAssembly.isChecked();

        // The typed-text overload runs only when no Address is held and the joined text is
        // non-empty; every other case, including both being empty, calls the Address overload with
        // whatever the view model holds, possibly null.
        Address presetAddress = viewModel.getObservableNewTourAddress().getValue();
        if (presetAddress == null && !TextUtils.isEmpty(addTourFullAddress)) {
            // No acquired address, use the manually entered one
            viewModel.addTour(addTourTitle, addTourFullAddress, autoAssembly);
        } else {
            // Else use the acquired address
            viewModel.addTour(addTourTitle, presetAddress, autoAssembly);
        }
    }

    // Observable result functions
    private void onAddressFromLocationReceived(Address address) {
        addressWatcherEnabled = false; // disable textWatcher for next step
        binding.progressFetchingLocation.setLoading(false);
        // On null only the location button returns, so the user can try again, and the inputs keep
        // their current text.
        if (address == null) {
            binding.buttonLocation.setVisibility(View.VISIBLE); // Re-showing removed button
        } else {
            // Uses the address acquired from location to fill the inputs, address is already selected so it isn't autocompleted here
            binding.inputTourAddress.setText(address.getThoroughfare());
            binding.inputTourAddressNumber.setText(address.getSubThoroughfare());
            binding.inputTourAddressCity.setText(address.getLocality());
            binding.inputTourAddressPostalCode.setText(address.getPostalCode());
            binding.inputTourAddressCountry.setText(address.getCountryName());
        }
        // Restored after the writes so that later typing again clears the address and searches;
        // without the guard, each of the five setText calls above would run the watcher.
        addressWatcherEnabled = true;
    }
    /**
     * The message is a TextResource, resolved against the dialog's context to get the displayed
     * text.
     */
    private void onAddTourError(TextResource error) {
        binding.textErrorCustom.setText(error.invoke(getContext()));
        binding.textErrorCustom.setVisibility(View.VISIBLE);
    }
    private void onAutocompleteReady(List<AutocompletePrediction> autocompletePredictions) {
        LogInstrumentation.d(TAG, "Received predictions = " + autocompletePredictions.size());
        // An empty result hides the list rather than keep showing the previous predictions.
        if (!autocompletePredictions.isEmpty()) {
            autoCompleteAdapter.submitList(autocompletePredictions);
            binding.recyclerviewAutoComplete.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerviewAutoComplete.setVisibility(View.GONE);
        }
    }

    /**
     * Dagger assisted factory: callers pass only the view model and the activity is filled in from
     * the graph; DialogAddTour_Factory_Impl implements it.
     */
    @AssistedFactory
    public interface Factory {
        DialogAddTour create(AddTourViewModel addTourViewModel);
    }
}
