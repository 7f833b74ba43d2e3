// Stand-in for the Places SDK's com.google.android.libraries.places.widget.AutocompleteActivity (library not served).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Place search: a text field and a Search button fill a list with what the platform Geocoder finds for
 * the text (limited to the requested country when one is set), plus the typed text itself as the last
 * row. Tapping a row returns that place with RESULT_OK; Back returns RESULT_CANCELED. Text written as
 * {@code Name @lat,lng} is a place with that position, with no Geocoder needed.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static final Pattern WITH_POSITION =
            Pattern.compile("^(.*?)\\s*@\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*$");

    private EditText queryField;
    private ArrayAdapter<String> adapter;
    private final List<Intent> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        queryField = new EditText(this);
        queryField.setId(android.R.id.input);
        queryField.setHint("Search");
        queryField.setSingleLine(true);
        queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        bar.addView(queryField, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button searchButton = new Button(this);
        searchButton.setId(android.R.id.button1);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());
        bar.addView(searchButton);
        root.addView(bar);

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, results.get(position));
            finish();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String initial = getIntent().getStringExtra(Autocomplete.EXTRA_INITIAL_QUERY);
        if (!TextUtils.isEmpty(initial)) {
            queryField.setText(initial);
            search();
        }
    }

    /**
     * Runs only on the Search action and never reads the type filter from the intent, unlike the
     * Places SDK, which limits suggestions to that kind of place. Results come from the platform
     * Geocoder rather than the Places service.
     */
    private void search() {
        String text = queryField.getText().toString().trim();
        results.clear();
        adapter.clear();
        if (text.isEmpty()) {
            return;
        }
        Matcher m = WITH_POSITION.matcher(text);
        if (m.matches()) {
            String name = m.group(1).isEmpty() ? text : m.group(1);
            add(place(name, null, Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3))), name);
            return;
        }
        for (Address address : geocode(text)) {
            String name = firstNonEmpty(address.getFeatureName(), address.getLocality(), text);
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            Intent place = address.hasLatitude() && address.hasLongitude()
                    ? place(name, line, address.getLatitude(), address.getLongitude())
                    : place(name, line, null, null);
            add(place, line != null ? name + ", " + line : name);
        }
        add(place(text, null, null, null), text);
    }

    private List<Address> geocode(String text) {
        if (!Geocoder.isPresent()) {
            return new ArrayList<>();
        }
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        Locale locale = TextUtils.isEmpty(country) ? Locale.getDefault() : new Locale("", country);
        try {
            List<Address> found = new Geocoder(this, locale).getFromLocationName(text, 5);
            return found != null ? found : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (!TextUtils.isEmpty(v)) {
                return v;
            }
        }
        return "";
    }

    private static Intent place(String name, String address, Double lat, Double lng) {
        Intent data = new Intent();
        // The id is just the hex hash of the name and coordinates, so the same text and position
        // always give the same id. It is not a Places place id and can't be looked up with the
        // Places API.
        data.putExtra(Autocomplete.EXTRA_PLACE_ID, Integer.toHexString((name + lat + lng).hashCode()));
        data.putExtra(Autocomplete.EXTRA_PLACE_NAME, name);
        if (address != null) {
            data.putExtra(Autocomplete.EXTRA_PLACE_ADDRESS, address);
        }
        if (lat != null && lng != null) {
            data.putExtra(Autocomplete.EXTRA_PLACE_LAT, lat.doubleValue());
            data.putExtra(Autocomplete.EXTRA_PLACE_LNG, lng.doubleValue());
        }
        return data;
    }

    private void add(Intent place, String label) {
        results.add(place);
        adapter.add(label);
    }
}
