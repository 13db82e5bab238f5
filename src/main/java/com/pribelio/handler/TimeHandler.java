/*
 * Converts hours, minutes and seconds to total seconds; for example, 1, 2, 3 gives 3723.
 */
package com.pribelio.handler;

public class TimeHandler {

	public static int toSecond(int hour, int min, int sec){
		return hour*60*60 + min*60 + sec;
	}
}
