/*
 * Checks that FunctionAdapter passes the callback argument to the wrapped function and returns
 * what the function returns.
 */
package adapter;

import static org.junit.Assert.assertEquals;

import callbacks.CallbackArgument;

import org.junit.Test;

public class FunctionAdapterTest {
    @Test
    public void invokeHandsTheArgumentToTheFunctionAndReturnsItsResult() {
        // Its toString gives tap, so "got tap" shows the argument reached the function unchanged.
        CallbackArgument argument = new CallbackArgument() {
            @Override
            public String toString() {
                return "tap";
            }
        };
        assertEquals("got tap", new FunctionAdapter(value -> "got " + value).invoke(argument));
    }
}
