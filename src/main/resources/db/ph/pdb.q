queen,kween
question,KWES-chuhn
quick,kwik
quiet,KWY-uht
