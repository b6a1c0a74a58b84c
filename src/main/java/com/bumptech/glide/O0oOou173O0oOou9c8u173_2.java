package com.bumptech.glide;

/** The app's own component registry handed to a component's onInit (a Registry copy). */
public class O0oOou173O0oOou9c8u173_2 {
}
