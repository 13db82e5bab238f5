/*
 * Collects a start time and an end time from six two-digit fields: hour, minute and second for
 * each. Each field gets an EditTextMinMaxFilter, and a text watcher caches the field's text once
 * it is two characters long, then moves focus to the next field. getFromTime and getToTime join
 * the cached parts into "HH:MM:SS" only when all three fields of their group hold two characters,
 * and otherwise return "00:00:00".
 */
package com.pribelio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.filter.EditTextMinMaxFilter;

public class FragmentDuration extends Fragment {

	EditText etFromHour, etFromMin, etFromSec;
	EditText etToHour, etToMin, etToSec;
	/**
	 * The watchers set these, and only while their field holds exactly two characters.
	 */
	private String fromHour;
	private String fromMin;
	private String fromSec;
	private String toHour;
	private String toMin;
	private String toSec;
	private String from;
	private String to;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_duration, container,
				false);

		etFromHour = view.findViewById(R.id.etFromHour);
		// The hour filters use bounds 0 and 23; the minute and second filters use 0 and 59.
		etFromHour.setFilters(new InputFilter[] { new EditTextMinMaxFilter(0,
				23) });
		etFromMin = view.findViewById(R.id.etFromMin);
		etFromMin.setFilters(new InputFilter[] { new EditTextMinMaxFilter(0, 59) });
		etFromSec = view.findViewById(R.id.etFromSec);
		etFromSec.setFilters(new InputFilter[] { new EditTextMinMaxFilter(0, 59) });

		etToHour = view.findViewById(R.id.etToHour);
		etToHour.setFilters(new InputFilter[] { new EditTextMinMaxFilter(0, 23) });
		etToMin = view.findViewById(R.id.etToMin);
		etToMin.setFilters(new InputFilter[] { new EditTextMinMaxFilter(0, 59) });
		etToSec = view.findViewById(R.id.etToSec);
		etToSec.setFilters(new InputFilter[] { new EditTextMinMaxFilter(0, 59) });
		
		setTextChangedListener();
		
		return view;
	}

	/**
	 * Focus moves from start hour through start minute and start second to the end fields, so six
	 * keystrokes such as 013005 fill one group.
	 */
	private void setTextChangedListener() {
		etFromHour.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each watcher reassigns its cache whenever the text is two characters long. The
				// cache therefore equals the current text whenever the length checks in the
				// getters pass.
				if (etFromHour.getText().toString().length() == 2) {
					fromHour = etFromHour.getText().toString();
					etFromMin.requestFocus();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		etFromMin.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (etFromMin.getText().toString().length() == 2) {
					fromMin = etFromMin.getText().toString();
					etFromSec.requestFocus();
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		etFromSec.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (etFromSec.getText().toString().length() == 2) {
					fromSec = etFromSec.getText().toString();
					// The last start field hands focus to the first end field.
					etToHour.requestFocus();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		etToHour.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (etToHour.getText().toString().length() == 2) {
					toHour = etToHour.getText().toString();
					etToMin.requestFocus();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		etToMin.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (etToMin.getText().toString().length() == 2) {
					toMin = etToMin.getText().toString();
					etToSec.requestFocus();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		etToSec.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The last field has nowhere to send focus.
				if (etToSec.getText().toString().length() == 2) {
					toSec = etToSec.getText().toString();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	/**
	 * Reads the views, so it may only be called after onCreateView has bound them.
	 */
	public String getFromTime() {
		if (etFromHour.getText().toString().length() == 2 && 
			etFromMin.getText().toString().length() == 2 &&
			etFromSec.getText().toString().length() == 2) {
			// For example, "01", "30" and "05" give "01:30:05".
			from = fromHour + ":" + fromMin + ":" + fromSec;
			
			return from;
		} else {
			// A single digit such as "5" instead of "05" falls through to this default.
			return "00:00:00";
		}
	}
	
	/**
	 * Behaves like getFromTime for the end fields, with the same view precondition.
	 */
	public String getToTime() {
		if (etToHour.getText().toString().length() == 2 && 
			etToMin.getText().toString().length() == 2 &&
			etToSec.getText().toString().length() == 2) {
			to = toHour + ":" + toMin + ":" + toSec;
			
			return to;
		} else {
			return "00:00:00";
		}
	}
}
