package com.bumptech.glide;

/** The app's own image-loader entry (a Glide copy), handed to components and request managers. */
public class oOooou11aoOooou44eu11a {
}
